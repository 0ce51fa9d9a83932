// Stand-in for an ad-SDK internal (renamed app.ads.ClockedTaskFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ClockedTaskFactory {
    public ClockedTaskFactory(Object a, Object b) {}
}
