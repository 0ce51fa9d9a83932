// Stand-in for an ad-SDK internal (renamed app.ads.gd_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class gd_2 implements Runnable {
    public gd_2(Object a, Object b) {}
    public void run() {}
}
