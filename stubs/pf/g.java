// Stand-in for OkHttp 4's BouncyCastleSocketAdapter companion (renamed pf.g, a = its factory), named only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package pf;

public final class g {
    public static app.tls.LazySocketAdapter.SocketAdapterFactory a;
}
