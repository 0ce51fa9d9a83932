// Stand-in for an ad-SDK internal (renamed app.ads.ModuleBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ModuleBindings {
    public static Object QUEUE_HANDLER;
    public static Object SHARED_STATE;
}
