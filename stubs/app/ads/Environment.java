// Stand-in for an ad-SDK internal (renamed app.ads.Environment), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.Set;

public class Environment {
    public EnvInfo info;
    public EnvOptions options;
    public Set listenersFor(Object a) { return null; }
}
