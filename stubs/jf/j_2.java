// Stand-in for OkHttp 4's RealConnectionPool (renamed jf.j_2, e = connections, c = cleanup queue with a = cancelAll), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package jf;

import java.util.Collection;

public final class j_2 {
    public Collection<f> e;
    public Queue c;

    public interface Queue {
        void a();
    }
}
