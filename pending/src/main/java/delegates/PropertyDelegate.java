package delegates;

import reflect.Property;

/**
 * Reads and writes one property value on behalf of its owner.
 */
public interface PropertyDelegate {
    void setValue(Object thisRef, Property property, Object value);

    Object getValue(Object thisRef, Property property);
}
