// Stand-in for datatransport's TransportContext (renamed s4.s_2): the backend an event goes to.
package s4;

public final class s_2 {
}
