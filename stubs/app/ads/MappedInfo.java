// Stand-in for an ad-SDK internal (renamed app.ads.MappedInfo), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MappedInfo {
    public int[][][] formatSupport;
    public GroupArray[] groupArrays;
    public int[] mixedMimeSupports;
    public int[] rendererTypes;
    public GroupArray unmappedGroups;
    public MappedInfo(Object a, Object b, Object c, Object d, Object e) {}
}
