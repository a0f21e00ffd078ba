/*
 * Collects a descriptor's elements into four index-aligned lists (names, descriptors, annotations,
 * optional flags) and a name set used to reject duplicates. SerialDescriptorImpl's constructor
 * later copies these lists into its own arrays.
 */
package serial.descriptors;

import collections.EmptyList;

import descriptorimpl.ElementDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DescriptorBuilder {
    public final String serialName;
    /**
     * Starts as the shared EmptyList. It is the only non-final field, so the whole list can be
     * swapped rather than appended to.
     */
    public List annotations;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public DescriptorBuilder(String str) {
        this.serialName = str;
        this.annotations = EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    /**
     * Registers one element with empty annotations and not optional. The name set is checked
     * first, so a duplicate throws before any list changes and the lists stay aligned. For
     * example, adding "x" twice to a builder named "Point" throws IllegalArgumentException
     * "Element with name 'x' is already registered in Point".
     */
    public static void addElement$default(DescriptorBuilder descriptorBuilder, String str, ElementDescriptor elementDescriptor) {
        EmptyList emptyList = EmptyList.INSTANCE;
        if (!descriptorBuilder.elementNameSet.add(str)) {
            throw new IllegalArgumentException(("Element with name '" + str + "' is already registered in " + descriptorBuilder.serialName).toString());
        }
        descriptorBuilder.elementNames.add(str);
        descriptorBuilder.elementDescriptors.add(elementDescriptor);
        descriptorBuilder.elementAnnotations.add(emptyList);
        descriptorBuilder.elementOptional.add(false);
    }
}
