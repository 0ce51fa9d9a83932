// Stand-in for an ad-SDK internal (renamed app.ads.GroupStatus), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class GroupStatus {
    public GroupStatus(Object a, Object b, Object c) {}
}
