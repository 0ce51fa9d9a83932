// Stand-in for an ad-SDK internal (renamed app.ads.BooterFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BooterFactory {
    public BooterFactory(Object a, Object b) {}
}
