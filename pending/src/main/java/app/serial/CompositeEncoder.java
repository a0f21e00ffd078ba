/*
 * Write-side counterpart for a structure: a nullability check per descriptor and a call that
 * closes it.
 */
package app.serial;

import serial.descriptors.SerialDescriptor;
import typeadapter.ValueDescriptor;

public interface CompositeEncoder {
    boolean checkNullable(ValueDescriptor serialDescriptor);

    void endStructure(SerialDescriptor serialDescriptor);
}
