// Stand-in for an ad-SDK internal (renamed app.ads.RewardedFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RewardedFactory {
    public RewardedFactory(Object a, Object b, Object c, Object d) {}
}
