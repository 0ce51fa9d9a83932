/*
 * Runs AppSession through JUnitCore from a plain main, prints each failure's stack trace to
 * standard error, and exits with 0 on success and 1 otherwise.
 */
package online.alrarel.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under Robolectric from its launcher activity (see README, "Start"). */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
