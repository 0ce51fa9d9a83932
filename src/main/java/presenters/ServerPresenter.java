/*
 * Creates one HostsClient at construction, so every request made through this presenter shares
 * that client.
 */
package presenters;

import android.content.Context;

import core.HostsClient;

/**
 * Holds the hosts client a server tab asks for the server list. The client needs no context: it
 * finds the hosts server through the system property hosts.api.url.
 */
public final class ServerPresenter {
    public final HostsClient client;

    public ServerPresenter(Context context) {
        this.client = new HostsClient();
    }
}
