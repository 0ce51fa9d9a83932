/*
 * Runs a consumer loop on its own thread. It blocks on the queue until an event arrives, turns
 * each touch ScreenEvent into a TouchStreamEvent for StreamManager, and drops every other event
 * type. The loop ends when its thread is interrupted, either during take or between events.
 */
package worker;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

import app.capture.DeviceScreenHolder;
import app.capture.ScreenObserver;
import app.capture.StreamManager;
import pro.userx.EventType;
import pro.userx.ScreenEvent;
import pro.userx.streaming.events.TouchStreamEvent;

/**
 * Takes the recorder's queued touches off the UI thread and writes each one to the stream, with
 * the screen that was current.
 */
public final class EventWorker implements Runnable {
    public final ArrayBlockingQueue queue;

    public EventWorker(ArrayBlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                ScreenEvent event = (ScreenEvent) queue.take();
                if (event.type == EventType.TOUCH) {
                    // The screen is read when the event is taken off the queue, not when it was
                    // recorded, so under a backlog it can name a later screen.
                    DeviceScreenHolder screen = ScreenObserver.currentScreen;
                    // The hit items are copied into a new list, so later changes to the event's
                    // group do not alter the pushed event.
                    StreamManager.pushEvent(new TouchStreamEvent(event.time, event.gestureType.name(), new ArrayList<>(event.hitGroup.items),
                            event.viewInfo, screen == null ? null : screen.identifier));
                }
            }
        } catch (InterruptedException e) {
            // stopRecording interrupts the worker
        }
    }
}
