/*
 * Read contract for a serial structure: its name, kind and flags, plus per-element name,
 * descriptor, annotations and optionality, addressed by index.
 */
package serial.descriptors;

import java.util.List;

public interface SerialDescriptor {
    List getElementAnnotations(int i);
    SerialDescriptor getElementDescriptor(int i);
    int getElementIndex(String str);
    String getElementName(int i);
    int getElementsCount();
    SerialKind getKind();
    String getSerialName();
    boolean isElementOptional(int i);
    boolean isInline();
    boolean isNullable();
}
