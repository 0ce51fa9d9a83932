// Stand-in for an ad-SDK internal (renamed app.ads.StrategyFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class StrategyFactory {
    public StrategyFactory(Object a, Object b, Object c) {}
}
