// Stand-in for an unserved Firebase component (renamed pb.f, a_2 its nested type), named only by the unreached app.di.Holder; a compile-only shape, nothing runs it.
package pb;

public final class f {
    public static class a_2 {
    }
}
