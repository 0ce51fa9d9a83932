// Stand-in for the VPN provider SDK's hosts-request listener (the hosts API cannot be reached here).
package callbacks;

import hostdata.HostError;
import shared.HostsResponse;

public interface HostsListener {
    void onStart();

    // The response is null when the request failed.
    void onResponse(HostsResponse response);

    void onFailure(HostError error);

    void onFinish();
}
