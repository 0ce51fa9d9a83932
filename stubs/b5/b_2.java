// Stand-in for datatransport's SynchronizationGuard (renamed b5.b_2); a_2 is its CriticalSection,
// the work run under the guard (d = execute).
package b5;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
