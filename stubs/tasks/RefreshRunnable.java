// Stand-in for an unserved SDK's internal (renamed tasks.RefreshRunnable), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package tasks;

public class RefreshRunnable implements Runnable {
    public RefreshRunnable(Object a) {}
    public void run() {}
}
