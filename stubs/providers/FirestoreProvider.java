// Stand-in for an unserved SDK's internal (renamed providers.FirestoreProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package providers;

import app.ads.LogTool;

public class FirestoreProvider {
    public static LogTool logFactory;
    public static Object registryFactory;
    public static Object timeoutFactory;
}
