// Stand-in for an unserved SDK's internal (renamed modules.AdModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package modules;

public class AdModule {
    public static Object CLOCK_SOURCE;
    public static Object DEFAULT_SOURCE;
}
