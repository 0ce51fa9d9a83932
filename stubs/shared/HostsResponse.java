// Stand-in for the VPN provider SDK's hosts response: the parsed answer of the hosts request.
package shared;

import java.util.List;

import hostdata.Host;

public final class HostsResponse {
    public List<Host> hosts;
}
