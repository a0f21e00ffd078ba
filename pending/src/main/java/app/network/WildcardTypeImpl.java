/*
 * Represents a wildcard type with exactly one upper bound and at most one lower bound, as in ?
 * extends T or ? super T. The constructor rejects any other shape, and a lower bound is only
 * accepted with an upper bound of Object.
 */
package app.network;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;

    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.validateType(lowerBounds[0]);

            // Example: for ? super Integer the caller passes upper [Object.class] and lower
            // [Integer]. Any other upper bound paired with a lower bound throws.
            if (upperBounds[0] == Object.class) {
                this.lowerBound = lowerBounds[0];
                this.upperBound = Object.class;
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.validateType(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public Type[] getLowerBounds() {
        if (lowerBound == null) {
            // With no lower bound this returns TypeUtils.EMPTY_TYPE_ARRAY. Otherwise each call
            // builds a new one-element array.
            return TypeUtils.EMPTY_TYPE_ARRAY;
        }
        return new Type[]{lowerBound};
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // An absent lower bound contributes 1 in place of 31 plus its hash.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        // An upper bound of Object with no lower bound prints as a bare ?.
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upperBound);
        }
    }
}
