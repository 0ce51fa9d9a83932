// Stand-in for an ad-SDK internal (renamed app.ads.sb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class sb2 {
    public Object o(Object a) { return null; }
    public tb2 p() { return null; }
}
