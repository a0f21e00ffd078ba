/*
 * Holds an int table sized by the length of Mode.all(3), with slot 0 set to 1.
 */
package app.ui.fragment;

import modes.Mode;

public abstract class EnumSwitchMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[Mode.all(3).length];
        ordinalMap = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
