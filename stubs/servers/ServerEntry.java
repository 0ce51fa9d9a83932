// Stand-in for an unserved SDK's server entry (renamed servers.ServerEntry), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package servers;

public final class ServerEntry {
    public String name, host, config;
}
