// Stand-in for an unserved SDK's internal (renamed base.StoreDefaults), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package base;

public class StoreDefaults {
    public static Object options;
}
