// Stand-in for an ad-SDK internal (renamed app.ads.DeviceInfoFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DeviceInfoFactory {
    public DeviceInfoFactory(Object a, Object b) {}
    public DeviceInfoFactory(Object a, Object b, Object c, Object d) {}
}
