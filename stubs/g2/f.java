// Stand-in for an unserved SDK's internal (renamed g2.f), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package g2;

public class f {
    public f.B b;
    public f.C c;
    public static class B {
        public Object a() { return null; }
    }
    public static class C {
        public Object a() { return null; }
    }
}
