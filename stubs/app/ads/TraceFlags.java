// Stand-in for an ad-SDK internal (renamed app.ads.TraceFlags), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TraceFlags {
    public static TraceFlags.Enabled enabled;
    public static class Enabled {
        public Object value() { return null; }
    }
}
