/*
 * Memory callbacks for the recorder: configuration changes and low-memory calls do nothing. Every
 * trim-memory call, whatever its level, marks the lifecycle callbacks as trimmed, logs the level
 * and passes it to the recorder's background handling.
 */
package app.capture;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class TrimMemoryListener implements ComponentCallbacks2 {
    public final SessionRecorder app;

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    public TrimMemoryListener(SessionRecorder sessionRecorder) {
        this.app = sessionRecorder;
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Set before onGoToBackground runs, so the flag is already true during that call.
        this.app.lifecycleCallbacks.trimmed = true;
        UserXLog.logInfoTagged("UserX", "onTrimMemory level: " + i);
        this.app.onGoToBackground(i);
    }
}
