/*
 * Reports an uncaught exception to the session stream, then hands it on to the saved default
 * handler. It first zeroes the recorder's activity pause time. Then, when crash tracking is on and
 * recording is allowed, it pushes a crash event with the message, stack trace and session id, and
 * finalizes the stream.
 */
package app.capture;

import android.app.Application;
import android.util.Log;

import app.core.Util;
import pro.userx.streaming.events.CrashStreamEvent;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        UserXLog.logInfoTagged("ExceptionHandlerService", Util.newBuilder("Detected uncaught exception: ").append(e.getMessage()).toString());
        // The outer try catches any Throwable from reporting, and its finally block always
        // forwards the exception. ErrorState.defaultHandler must be set before this handler is
        // installed.
        try {
            SessionRecorder sessionRecorder = SessionRecorder.instance;
            // Kept in its own try so that a failure here still lets the crash be reported.
            try {
                if (sessionRecorder != null) {
                    ActivityLifecycleCallbacks lifecycleCallbacks = sessionRecorder.lifecycleCallbacks;
                    if (lifecycleCallbacks != null) {
                        lifecycleCallbacks.activityPauseTime = 0L;
                    } else {
                        UserXLog.logErrorTagged("ExceptionHandlerService", "Unable to clearActivityPauseTime: Applog or callback is null!");
                    }
                } else {
                    UserXLog.logErrorTagged("ExceptionHandlerService", "Unable to clearActivityPauseTime: Applog or callback is null!");
                }
            } catch (Exception ex) {
                UserXLog.logErrorWithCause("ExceptionHandlerService", "Unable to clearActivityPauseTime!", ex);
            }

            // Reporting needs a live recorder, its trackCrashes setting and recording permission;
            // otherwise only the default handler runs.
            if (sessionRecorder != null && sessionRecorder.config.trackCrashes && SessionRecorder.isRecordSessionAllowed()) {
                UserXLog.logErrorWithCause("ExceptionHandlerService", "Handled uncaught exception!", e);
                UserXLog.logInfoTagged("ExceptionHandlerService", "has activity request");
                String message = e.getMessage();
                String stackTraceString = Log.getStackTraceString(e);
                String currentSessionUuid = ErrorState.sessionId;
                String currentStreamName = StreamManager.currentStreamName;
                StreamManager.pushEvent(new CrashStreamEvent(message, stackTraceString, currentSessionUuid));
                Application application = SessionRecorder.getApplication();
                if (application != null) {
                    StreamManager.finalizeStream(application, sessionRecorder.sessionFlags.isTriggerMode());
                }
            }
        } catch (Throwable t2) {
        } finally {
            // This runs last, after the crash has been pushed and the stream finalized, and also
            // when reporting failed.
            ErrorState.defaultHandler.uncaughtException(t, e);
        }
    }
}
