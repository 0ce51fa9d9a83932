// Stand-in for the VPN provider SDK's hosts-request error type. This stand-in reports a failed
// request as a null response, so it never builds one.
package hostdata;

public final class HostError {
}
