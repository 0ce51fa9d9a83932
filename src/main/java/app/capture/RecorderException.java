package app.capture;

import java.io.IOException;
import java.util.Locale;

public final class RecorderException extends IOException {
    public RecorderException(String message) {
        super(message);
    }

    /**
     * Formatted in the default locale, so the decimal separator of the rates can be a comma.
     */
    public RecorderException(String format, String title, float currentFps, float targetFps) {
        super(String.format(Locale.getDefault(), format, title, currentFps, targetFps));
    }
}
