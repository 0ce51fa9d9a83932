// Stand-in for datatransport's BackendRegistry (renamed t4.e).
package t4;

public interface e {
}
