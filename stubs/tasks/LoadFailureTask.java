// Stand-in for an unserved SDK's internal (renamed tasks.LoadFailureTask), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package tasks;

public class LoadFailureTask implements Runnable {
    public LoadFailureTask(Object a, Object b) {}
    public void run() {}
}
