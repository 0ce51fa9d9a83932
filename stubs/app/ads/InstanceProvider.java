// Stand-in for an ad-SDK internal (renamed app.ads.InstanceProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class InstanceProvider implements ValueProvider, Source, xb2 {
    public Object get() { return null; }
    public static InstanceProvider of(Object a) { return null; }
    public static InstanceProvider ofNullable(Object a) { return null; }
}
