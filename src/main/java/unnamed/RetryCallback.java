/*
 * Wraps a Retrofit callback with retry handling. Each network failure goes through handleFailure,
 * which counts the failure and logs an analytics event for the first three. It then calls the
 * subclass's retry, either at once or after a growing delay. After 100 retries, the next failure
 * logs a final-failure event and passes control to onFinalFailure. Subclasses supply retry and
 * onFinalFailure and handle responses themselves. The constructor logs an AttributionRequest event
 * as soon as a callback is created.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import events.EventLogger;

import org.fentavik.SmartManager;

public abstract class RetryCallback<T> implements retrofit2.Callback<T> {
    /**
     * Incremented once per failure and set to 0 only by the constructor here, so one instance
     * tracks a request across all of its retries.
     */
    public int retryCount;
    public final String requestName;
    public final Context context;

    public final String logTag = "TR@CK_Attribution";

    public final void log(String message) {
        String prefix = "["+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US).format(new Date())+"] ";
        android.util.Log.d(this.logTag, prefix +"("+this.requestName+")"+" "+message);
    }

    public abstract void retry();

    public abstract void onFinalFailure(String exception);

    public final void handleFailure(retrofit2.Call<T> call, String exception) {
        this.retryCount += 1;
        // Up to 100 retries are allowed. The 101st failure takes the final branch.
        if (this.retryCount <= 100) {
            log("Failure. Will retry no." + this.retryCount + ". Exception: " + exception);
            // Only the first three failures raise AttributionRequestFailure events, which keeps
            // the event count bounded during a long run of retries.
            if (this.retryCount <= 3) {
                EventLogger.logThreeParamEvent(this.context,
                        "AttributionRequestFailure",
                        "requestName", this.requestName,
                        "error", exception,
                        "launch", SmartManager.getLaunchNo(this.context));
            }
            // The first retry happens immediately, with no delay.
            if(this.retryCount == 1) {
                retry();
            } else {
                // delay grows by one second per retry, capped at ten seconds
                double delayMs = (double) (this.retryCount - 1) * 1000.0D;
                // The delay is (retryCount - 1) seconds, capped at 10. The second failure waits 1
                // s, the fifth waits 4 s, and the eleventh and later wait 10 s.
                final int delay = (int) (delayMs > 10000.0D ? 10000.0D : delayMs);
                // A Handler built with no arguments binds to the calling thread's Looper, so
                // handleFailure must run on a thread that has one. Retrofit delivers its callbacks
                // on the Android main thread, which has a Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // retryCount is read when the runnable fires, so the log shows the count
                        // at that moment.
                        log("Retrying no." + retryCount + " after delay " + (double) delay / 1000.0D + "s");
                        retry();
                    }
                }, delay);
            }
        } else {
            EventLogger.logThreeParamEvent(
                    this.context,
                    "AttributionRequestFailureFinal",
                    "requestName", this.requestName,
                    "error", exception,
                    "launch", SmartManager.getLaunchNo(this.context)
            );
            // onFinalFailure runs only after the final event has been logged, and retry is not
            // called again from this path.
            onFinalFailure(exception);
        }
    }

    public RetryCallback(Context context, String requestName) {
        this.context = context;
        this.requestName = requestName;
        this.retryCount = 0;

        // initialization log
        log("Retrying callback created");
        EventLogger.logTwoParamEvent(
                context,
                "AttributionRequest",
                "requestName", this.requestName,
                "launch", SmartManager.getLaunchNo(context)
        );
    }

    @Override
    public final void onFailure(retrofit2.Call<T> call, Throwable t) {
        String exceptionTitle = "Exception: ";
        String throwableMessage = t.getMessage();
        // A throwable without a message produces the text "Exception: null".
        handleFailure(call, exceptionTitle + throwableMessage);
    }
}
