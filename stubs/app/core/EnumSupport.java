// Stand-in for R8's synthesized enum-switch helper (renamed app.core.EnumSupport: values = the enum's values, ordinal = its switch map), named only by the unreached app.core.EnumSwitchMap and RemoteConfigClient; a compile-only shape, nothing runs it.
package app.core;

public final class EnumSupport {
    public static int[] values(int kind) {
        return new int[0];
    }

    public static int ordinal(int value) {
        return 0;
    }
}
