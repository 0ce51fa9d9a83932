// Stand-in for datatransport's EventStore (renamed a5.d_2): w0 records when a backend may next be
// called; k removes events older than the retention period.
package a5;

public interface d_2 {
    void w0(long nextCallTime, s4.s_2 transportContext);

    int k();
}
