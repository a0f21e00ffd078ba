/*
 * Get and set operations for a delegated property, given owner and property.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface PropertyDelegate {
    void setValue(Object thisRef, KProperty property, Object value);

    Object getValue(Object thisRef, KProperty property);
}
