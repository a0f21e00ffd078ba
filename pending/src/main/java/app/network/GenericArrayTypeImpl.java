/*
 * Represents a generic array type such as T[] by its component type. Equality is delegated to
 * TypeUtils.typesEqual against any GenericArrayType, and the text form is the component's string
 * followed by "[]".
 */
package app.network;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericArrayType
                && TypeUtils.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public int hashCode() {
        // Hashes only the component, so arrays with equal components share a hash.
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return TypeUtils.typeToString(componentType) + "[]";
    }
}
