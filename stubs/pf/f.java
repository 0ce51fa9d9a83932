// Stand-in for OkHttp 4's AndroidSocketAdapter companion (renamed pf.f, f = its factory), named only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package pf;

public final class f {
    public static app.tls.LazySocketAdapter.SocketAdapterFactory f;
}
