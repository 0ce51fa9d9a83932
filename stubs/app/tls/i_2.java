// Stand-in for OkHttp 4's ConscryptSocketAdapter companion (renamed app.tls.i_2, a = its factory), named only by the unreached of.a_2; a compile-only shape, nothing runs it.
package app.tls;

public final class i_2 {
    public static LazySocketAdapter.SocketAdapterFactory a;
}
