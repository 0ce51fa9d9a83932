/*
 * Builds a lookup table sized to the constant count from EnumSupport.values(2). Slots 0 and 1 are
 * filled with case numbers 1 and 2 when the class loads, each guarded separately.
 */
package app.core;

public final class EnumSwitchMap {
    public static final int[] ordinalMap = new int[EnumSupport.values(2).length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
