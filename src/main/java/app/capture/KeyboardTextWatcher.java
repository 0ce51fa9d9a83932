/*
 * Reports text edits made while the soft keyboard is shown as TAP touch events on a fixed screen
 * record named Keyboard. One static hit group with a single point is reused for every event, and
 * that point gets the current time before each enqueue. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.capture;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import pro.userx.Bounds;

public final class KeyboardTextWatcher implements TextWatcher {

    public static final NativeViewInfo keyboardScreen = new NativeViewInfo("", "Keyboard", "", false, false, new Bounds(0, 0, 0, 0), 0);
    public static final HitGroup keyboardSession = new HitGroup(new TouchPoint(0, 0, 0));

    public static void sendInputKeyEvent() {
        try {
            // Refreshing the time of the only point (index 0) makes each enqueued tap carry the
            // moment of the edit instead of the zero it was built with.
            keyboardSession.items.get(0).time = SystemClock.elapsedRealtime();
            SessionRecorder.SingletonHolder.instance.enqueueTouchEvent(keyboardSession, keyboardScreen, GestureType.TAP);
        } catch (Exception e) {
            UserXLog.logErrorWithCause("UserXTextWatcher", "Error in sendInputKeyEvent!", e);
        }
    }


    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Edits made while the keyboard flag is false send nothing. Any exception is logged
            // here so it never reaches the EditText that called the watcher.
            if (ScreenshotUtils.keyboardVisible.get()) {
                UserXLog.logInfoTagged("UserXTextWatcher", "looks like keyboard clicked, send CLICK event");
                sendInputKeyEvent();
            }
        } catch (Exception e) {
            UserXLog.logErrorWithCause("UserXTextWatcher", "Error in UserXTextWatcher!", e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
