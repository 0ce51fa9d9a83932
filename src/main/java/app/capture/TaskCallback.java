/*
 * Single-method completion hook for ApiTask; it receives no result and no error.
 */
package app.capture;

/**
 * Told when an ApiTask has run, whatever its outcome.
 */
public interface TaskCallback {
    void onFinished();
}
