// Stand-in for the VPN provider SDK's host entry, one element of the hosts answer.
package hostdata;

public final class Host {
    public String label;
    // ISO 3166 country code
    public String geo;
    public String city;
}
