package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @property attempts - how many times the request was called
 * @property maxRetries - how many times can we retry request if it failed
 */

public abstract class Retrier {
    public final String logTag = "TR@CK_Attribution";
    public final String requestName;

    public final RetryListener listener;

    /**
     * attempts starts at 0, and nothing in this class changes it.
     */
    public int attempts = 0;
    public final void log(String message) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. The
        // time is local, with a numeric offset such as +0300.
        String prefix = "["+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US).format(new Date())+"] ";
        android.util.Log.d(this.logTag, prefix +"("+this.requestName+")"+" "+message);
    }
    public int maxRetries;
    public interface RetryListener {

    }
    public static final class NoOpListener implements RetryListener {

    }

    public Retrier() {
        this.listener = new NoOpListener();
        this.requestName = "installReferrer";

        // Every subclass gets the same name, "installReferrer", and the same 100 retries, whatever
        // request it wraps.
        this.maxRetries = 100;
        log("Retrier '"+this.requestName+"' created");
    }
}
