/*
 * IOException for an unusable NTP server reply. The second constructor builds its message from a
 * format string, the property name, and its actual and expected values.
 */
package app.capture;

import java.io.IOException;
import java.util.Locale;

public final class InvalidNtpServerResponseException extends IOException {
    public InvalidNtpServerResponseException(String message) {
        super(message);
    }

    /**
     * Formatted in the default locale, so the decimal separator of the values can be a comma.
     */
    public InvalidNtpServerResponseException(String format, String property, float actual, float expected) {
        super(String.format(Locale.getDefault(), format, property, actual, expected));
    }
}
