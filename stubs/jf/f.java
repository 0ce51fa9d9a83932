// Stand-in for OkHttp 4's RealConnection (renamed jf.f: p calls, j noNewExchanges, d socket), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package jf;

import java.net.Socket;
import java.util.List;

public final class f {
    public List p;
    public boolean j;
    public Socket d;
}
