/*
 * Immutable descriptor built from a DescriptorBuilder. The builder's element lists become arrays
 * read by index, a name-to-index map serves lookups by name, and type-parameter descriptors take
 * part in equality. Equality looks at serial name, type parameters, element count and each
 * element's serial name and kind, but not element names. hashCode is delegated to hashCodeLazy.
 */
package serial.descriptors;

import androidx.lifecycle.SelectorLambda;

import collections.CollectionUtils;
import collections.IndexedValue;
import collections.IndexingIterable;
import collections.Iterables;
import collections.MapUtils;

import com.google.android.gms.internal.ads.MapCapacity;
import com.google.android.gms.internal.ads.NullChecks;

import core.Lazy;
import core.Pair;

import descriptorsupport.DescriptorUtils;
import descriptorsupport.NamedElements;

import formatting.FormatLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ranges.Ranges;

public final class SerialDescriptorImpl implements SerialDescriptor, NamedElements {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeLazy;

    public SerialDescriptorImpl(String str, SerialKind serialKind, int i, List list, DescriptorBuilder descriptorBuilder) {
        this.serialName = str;
        this.kind = serialKind;
        // The count comes from the argument, not from the builder's list sizes. The index-based
        // getters below expect indices below it to be valid in every element array.
        this.elementsCount = i;
        List annotations = descriptorBuilder.annotations;
        ArrayList arrayList = descriptorBuilder.elementNames;
        // Names are copied into a fresh set, so later additions to the builder's list do not reach
        // this descriptor.
        HashSet hashSet = new HashSet(MapCapacity.forSize(Iterables.collectionSizeOrDefault(arrayList, 12)));
        CollectionUtils.toCollection(arrayList, hashSet);
        this.elementNameSet = hashSet;
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = DescriptorUtils.compactArray(descriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) descriptorBuilder.elementAnnotations.toArray(new List[0]);
        ArrayList arrayList2 = descriptorBuilder.elementOptional;
        // The boxed Boolean flags are unboxed into a primitive array in the same order as the
        // names.
        boolean[] zArr = new boolean[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            zArr[i2] = ((Boolean) it.next()).booleanValue();
            i2++;
        }
        this.elementOptional = zArr;
        String[] strArr = this.elementNames;
        // Each name is paired with its position, so names [x, y] give the map {x=0, y=1}.
        IndexingIterable indexingIterable = new IndexingIterable(new SelectorLambda(3, strArr));
        ArrayList arrayList3 = new ArrayList(Iterables.collectionSizeOrDefault(indexingIterable, 10));
        Iterator it2 = indexingIterable.iterator();
        while (it2.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) it2.next();
            arrayList3.add(new Pair(indexedValue.value, Integer.valueOf(indexedValue.index)));
        }
        this.indexByName = MapUtils.toMap(arrayList3);
        this.typeParameterDescriptors = DescriptorUtils.compactArray(list);
        // The hash is produced on request by the lambda held in hashCodeLazy, not computed here.
        this.hashCodeLazy = new Lazy(new SelectorLambda(6, this));
    }

    @Override
    public final Set<String> getElementNameSet() {
        return this.elementNameSet;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementIndex(String str) {
        Integer num = (Integer) this.indexByName.get(str);
        // An unknown name gives -3 instead of throwing, so callers must check for a negative
        // result.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialDescriptorImpl) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                // Only another SerialDescriptorImpl can be equal. Arrays.equals compares the type
                // parameters one by one with their own equals.
                if (NullChecks.areEqual(getSerialName(), serialDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) obj).typeParameterDescriptors) && getElementsCount() == serialDescriptor.getElementsCount()) {
                    int elementsCount = getElementsCount();
                    for (int i = 0; i < elementsCount; i++) {
                        // For each element only its descriptor's serial name and kind are
                        // compared, so descriptors whose element names differ can still be equal.
                        if (!NullChecks.areEqual(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !NullChecks.areEqual(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public final String toString() {
        // Joins each index 0 to elementsCount-1, formatted by FormatLambda, with ", " between
        // parentheses after serialName. Two elements give "Name(" + first + ", " + second + ")".
        return CollectionUtils.joinToString(Ranges.until(0, this.elementsCount), ", ", this.serialName + "(", ")", new FormatLambda(7, this), 24);
    }

    @Override
    public final boolean isInline() {
        // Descriptors of this class never report inline or nullable.
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
