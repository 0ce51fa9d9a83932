// Stand-in for an ad-SDK internal (renamed app.ads.gh0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class gh0 {
    public de0 a(m4_2 a, mp0 b, d_2 c) { return null; }
    public rj0 zzb() { return null; }
    public yk0 zzc() { return null; }
    public te1 zzf() { return null; }
    public ig1 zzg() { return null; }
    public cj1 zzh() { return null; }
}
