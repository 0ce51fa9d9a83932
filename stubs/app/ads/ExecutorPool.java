// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorPool), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorPool {
    public static PoolExecutor primary;
    public static PoolExecutor secondary;
}
