// Stand-in for an unserved SDK's server config (renamed servers.ServerConfig), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package servers;

public final class ServerConfig {
    public app.ads.pi content;
}
