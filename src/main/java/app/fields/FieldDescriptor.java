/*
 * Pairs a field name with a properties map and treats two descriptors as equal only when both the
 * name and the map match.
 */
package app.fields;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.encoders.FieldDescriptor.Builder;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Returns the Firebase encoders builder rather than an instance of this class, so building
     * through it yields that library's descriptor type.
     */
    public static Builder builder(String str) {
        return com.google.firebase.encoders.FieldDescriptor.builder(str);
    }

    /**
     * Uses an empty map, so two descriptors made this way with the same name are equal and hash
     * alike.
     */
    public static FieldDescriptor ofName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 + properties.hashCode(), matching equals, which
        // compares the same two parts.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Prints only the map's values, so keys are left out of the text.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
