// Stand-in for an ad-SDK internal (renamed app.ads.ho), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class ho {
    public static Object c5;
    public static Object c7;
}
