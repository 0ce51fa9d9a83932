// Stand-in for datatransport's Clock (renamed c5.a_2): a = the time in milliseconds.
package c5;

public interface a_2 {
    long a();
}
