/*
 * Represents a generic type application, a raw type with its type arguments. It validates the
 * arguments at construction and keeps its own copy of the argument array. Equality is decided by
 * TypeUtils.typesEqual against any ParameterizedType, and toString renders the form raw<arg, arg>.
 */
package app.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // The owner type must be present exactly when the raw type is a nested class.
        if (rawType instanceof Class
                && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
            // Example: for Map.Entry, whose enclosing class is Map, a null owner throws here. For
            // a top-level class such as List, a non-null owner throws.
            throw new IllegalArgumentException();
        }

        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            TypeUtils.validateType(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning here and again in getActualTypeArguments stops callers from altering the stored
        // arguments through either the varargs array or the returned one.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && TypeUtils.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder result;
        int length = typeArguments.length;
        if (length == 0) {
            return TypeUtils.typeToString(rawType);
        }

        // The figure of 30 characters per type only sizes the builder at the start; it grows as
        // needed.
        result = new StringBuilder((1 + length) * 30);
        result.append(TypeUtils.typeToString(rawType))
                .append("<")
                .append(TypeUtils.typeToString(typeArguments[0]));

        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(TypeUtils.typeToString(typeArguments[i]));
        }

        return result.append(">").toString();
    }
}
