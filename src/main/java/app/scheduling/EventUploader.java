/*
 * Receives an event's integer result, with or without an extra flag.
 */
package app.scheduling;

public interface EventUploader {

    void onResult(s4.s_2 event, int result);

    void onResultWithFlag(s4.s_2 event, int result, boolean flag);
}
