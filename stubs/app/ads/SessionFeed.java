// Stand-in for an ad-SDK internal (renamed app.ads.SessionFeed), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SessionFeed {
    public SessionFeed(Object a, Object b, Object c) {}
}
