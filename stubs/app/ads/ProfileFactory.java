// Stand-in for an ad-SDK internal (renamed app.ads.ProfileFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ProfileFactory {
    public ProfileFactory(Object a, Object b, Object c, Object d, Object e) {}
}
