// Stand-in for an unserved SDK's cache limits (renamed ra.n_2): c = the longest age in
// milliseconds an entry is kept.
package ra;

public interface n_2 {
    long c();
}
