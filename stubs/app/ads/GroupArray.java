// Stand-in for an ad-SDK internal (renamed app.ads.GroupArray), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class GroupArray {
    public int length;
    public GroupArray(Object a) {}
    public MediaGroup get(Object a) { return null; }
}
