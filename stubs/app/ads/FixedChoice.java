// Stand-in for an ad-SDK internal (renamed app.ads.FixedChoice), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FixedChoice extends BaseChoice {
    public FixedChoice(Object a, Object b) {}
}
