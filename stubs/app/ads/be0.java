// Stand-in for an ad-SDK internal (renamed app.ads.be0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

/**
 * Public reference fields only, no methods; every field stays null until assigned.
 */
public class be0 {
    public xb2 A;
    public Object B;
    public Object C;
    public Object D;
    public Object J;
    public pb2 L;
    public xb2 M;
    public Object N;
    public Object P;
    public Object Q;
    public Object W;
    public Object X;
    public pd0 Y;
    public xb2 Z;
    public Object a0;
    public Object b0;
    public Object c0;
    public Object d0;
    public Object e0;
    public xb2 f0;
    public cd0 g;
    public ef0 g0;
    public nd0 h;
    public Object h0;
    public Object i0;
    public Object j0;
    public Object k;
    public Object k0;
    public Object l;
    public Object l0;
    public Object m;
    public Object m0;
    public Object n;
    public Object n0;
    public xb2 o;
    public Object o0;
    public Object p;
    public Object q;
    public Object s;
    public Object s0;
    public xb2 t;
    public xb2 u;
    public Object y;
}
