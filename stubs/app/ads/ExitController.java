// Stand-in for an ad-SDK internal (renamed app.ads.ExitController), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExitController {
    public ExitController(Object a) {}
}
