/*
 * Adds the java.util.Map view methods to SimpleArrayMap. entrySet, keySet and values each lazily
 * create one ArrayMapCollections bound to this map and shared by all three. Each then lazily
 * creates and caches its own view inside it, so repeated calls return the same view object. putAll
 * reserves room for all incoming entries before copying them one by one through put.
 */
package support.collect;

import backing.ArrayMapCollections;
import mapviews.MapCollections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    /**
     * Created on the first view request and reused by all three view methods; null until then.
     */
    public ArrayMapCollections mapCollections;

    public ArrayMap() {
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(SimpleArrayMap simpleArrayMap) {
        super(simpleArrayMap);
    }

    @Override
    public final Set entrySet() {
        if (mapCollections == null) {
            mapCollections = new ArrayMapCollections(0, this);
        }
        MapCollections views = mapCollections;
        // The entry set and the key set share the MapCollectionSet type and differ only in the
        // integer passed when they are constructed.
        if (((MapCollectionSet) views.entries) == null) {
            views.entries = new MapCollectionSet(views, 0);
        }
        return (MapCollectionSet) views.entries;
    }

    @Override
    public final Set keySet() {
        if (mapCollections == null) {
            mapCollections = new ArrayMapCollections(0, this);
        }
        MapCollections views = mapCollections;
        if (((MapCollectionSet) views.keys) == null) {
            views.keys = new MapCollectionSet(views, 1);
        }
        return (MapCollectionSet) views.keys;
    }

    @Override
    public final void putAll(Map map) {
        int min = size;
        // Reserves room for the current size plus the incoming count before the loop; keys already
        // present still go through put, so the reservation can exceed the final size.
        ensureCapacity(map.size() + min);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if (mapCollections == null) {
            mapCollections = new ArrayMapCollections(0, this);
        }
        MapCollections views = mapCollections;
        if (((MapValuesCollection) views.values) == null) {
            views.values = new MapValuesCollection(views);
        }
        return (MapValuesCollection) views.values;
    }
}
