// Stand-in for an unserved SDK's default value holder (renamed app.ads.l02, b = its instance), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class l02 {
    public static Object b;
}
