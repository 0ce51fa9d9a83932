// Stand-in for an ad-SDK internal (renamed app.ads.SignalGroupFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalGroupFactory {
    public SignalGroupFactory(Object a, Object b) {}
}
