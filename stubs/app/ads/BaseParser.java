// Stand-in for an ad-SDK internal (renamed app.ads.BaseParser), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BaseParser {
    public BaseParser(Object a, Object b) {}
}
