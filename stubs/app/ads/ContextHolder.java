// Stand-in for an ad-SDK internal (renamed app.ads.ContextHolder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ContextHolder {
    public SignalsBundle signals;
    public ContextHolder(Object a) {}
}
