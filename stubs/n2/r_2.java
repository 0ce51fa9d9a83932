// Stand-in for an unserved SDK's internal (renamed n2.r_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package n2;

public class r_2 implements Runnable {
    public r_2(Object a, Object b) {}
    public void run() {}
}
