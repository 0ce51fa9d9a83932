// Stand-in for OkHttp 4's ConscryptSocketAdapter companion (factory), named only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package app.tls;

public final class ConscryptSocketAdapter {
    public static LazySocketAdapter.SocketAdapterFactory factory;
}
