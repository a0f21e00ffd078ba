/*
 * An exception whose equality and hash depend only on its message, so two instances with the same
 * message compare equal and hash alike. toString shows just the message in a
 * ResultException(message=...) form, without the class's stack trace.
 */
package app.overlay;

import kotlin.jvm.internal.Intrinsics;

public final class ResultException extends Exception {
    public final String message;

    public ResultException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultException)) {
            return false;
        }

        ResultException other = (ResultException) obj;
        String str = other.message;

        // areEqual treats two null messages as equal, which matches hashCode returning 0 for null.
        return Intrinsics.areEqual(this.message, str);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        String str = this.message;

        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResultException(message=").append(this.message).append(')').toString();
    }
}
