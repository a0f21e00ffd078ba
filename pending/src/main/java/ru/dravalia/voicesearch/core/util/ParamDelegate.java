/*
 * Property delegate that keeps a value under a key in a map owned by a ViewModel of the store
 * owner, so the value outlives this instance. A value given to setValue stays local until the
 * observer's b callback copies it into the shared map. That same callback also seeds the default
 * for a key that has no entry.
 */
package ru.dravalia.voicesearch.core.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import i.o.i_2;
import i.o.j_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ParamDelegate<T> implements ReadWriteProperty<Object, T> {

    public final ViewModelStoreOwner viewModelStoreOwner;
    public final Object key;
    public final T defaultValue;
    /**
     * Resolved at most once. Delegates with the same store owner reach the same map, so equal keys
     * share one slot.
     */
    public final Lazy<Map<Object, Object>> lazyStore;
    public List<? extends T> pendingValue;

    public ParamDelegate(
            LifecycleOwner lifecycleOwner,
            ViewModelStoreOwner viewModelStoreOwner,
            Object key,
            T defaultValue) {
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.key = key;
        this.defaultValue = defaultValue;
        // Values are kept in a ViewModel of the store owner, one entry per key
        this.lazyStore = LazyKt.lazy(() ->
                new ViewModelProvider(this.viewModelStoreOwner).get(ParamStore.class).values);
        lifecycleOwner.getLifecycle().addObserver(new j_2() {
            @Override
            public void a(LifecycleOwner owner) {
                i_2.c(this, owner);
            }

            @Override
            public void b(LifecycleOwner owner) {
                // Moves a value set on this instance into the store, else stores the default once
                if (pendingValue != null) {
                    // For example, with default 5, setValue(7) stores [7] under the key. A later
                    // delegate with the same owner and key, never set, then reads 7 instead of 5.
                    lazyStore.getValue().put(ParamDelegate.this.key, pendingValue);
                } else if (lazyStore.getValue().get(ParamDelegate.this.key) == null
                        && ParamDelegate.this.defaultValue != null) {
                    // Skipped when the default is null, so the key can stay absent. An existing
                    // entry is never overwritten here.
                    lazyStore.getValue().put(ParamDelegate.this.key, CollectionsKt.listOf(ParamDelegate.this.defaultValue));
                }
            }

            @Override
            public void c(LifecycleOwner owner) {
                // Obtains the store right away
                lazyStore.getValue();
            }

            @Override
            public void e(LifecycleOwner owner) {
                i_2.b(this, owner);
            }

            @Override
            public void f(LifecycleOwner owner) {
                i_2.e(this, owner);
            }

            @Override
            public void g(LifecycleOwner owner) {
                i_2.d(this, owner);
            }
        });
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        // Only this instance sees the value until b runs. A null value becomes [null], which
        // getValue treats as unset.
        pendingValue = CollectionsKt.listOf(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        // A value set on this instance comes first, then the stored one, then the default
        List<? extends T> pendingValue = this.pendingValue;
        Object value;
        if (pendingValue == null || (value = CollectionsKt.firstOrNull(pendingValue)) == null) {
            Object stored = lazyStore.getValue().get(key);
            if (stored != null) {
                // Stored entries are cast to List, which matches both puts above. A missing entry
                // or a null element ends at the default.
                value = CollectionsKt.firstOrNull((List<?>) stored);
            } else {
                value = null;
            }
        }
        return value == null ? defaultValue : (T) value;
    }

    /**
     * As a ViewModel, the map survives configuration changes and is cleared along with the owner's
     * store.
     */
    public static final class ParamStore extends ViewModel {
        public final Map<Object, Object> values = new LinkedHashMap<>();
    }
}
