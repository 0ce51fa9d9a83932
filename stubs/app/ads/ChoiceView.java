// Stand-in for an ad-SDK internal (renamed app.ads.ChoiceView), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ChoiceView {
    public Object group() { return null; }
    public int indexOf(Object a) { return 0; }
}
