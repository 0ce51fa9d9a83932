// Stand-in for the VPN SDK's engine listener (the tunnel library cannot be had here): the events
// core.VpnEngine reports, always on the main thread.
package callback;

public interface VpnListener {
    void onConnected();

    void onDisconnected();

    void onError(Throwable error);

    void onEvent(String event);
}
