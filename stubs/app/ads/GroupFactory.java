// Stand-in for an ad-SDK internal (renamed app.ads.GroupFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class GroupFactory {
    public GroupFactory(Object a, Object b) {}
    public GroupFactory(Object a, Object b, Object c, Object d) {}
}
