/*
 * Recorder that supplies redraw events. start creates a bounded queue and a worker running
 * SaveImageTask, which keeps capturing the current activity until it is interrupted; stop
 * interrupts the worker and drops both. captureNow queues explicit redraw requests. pollFrame
 * hands these out first, and otherwise makes a redraw only when a frame interval has passed and no
 * later event time is set.
 */
package app.capture;

import android.app.Activity;
import android.os.SystemClock;

import java.util.concurrent.ArrayBlockingQueue;

import pro.userx.EventType;
import pro.userx.ScreenEvent;

public final class RedrawScheduler extends AbstractRecorder {

    public ArrayBlockingQueue<ScreenEvent> pendingEvents;
    public Thread worker;
    public SaveImageTask saveTask;

    public RedrawScheduler() {
        super(false);
    }

    @Override
    public final void onFrame() { }

    @Override
    public final void captureNow() {
        try {
            if (pendingEvents != null) {
                // Requests are dropped once 100 or fewer slots remain, so at most 900 events are
                // queued.
                if (pendingEvents.remainingCapacity() > 100) {
                    pendingEvents.put(new ScreenEvent(EventType.REDRAW, SystemClock.elapsedRealtime()));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void start() {
        if (pendingEvents == null) {
            pendingEvents = new ArrayBlockingQueue<>(1000);
        }
        // A new worker is made when there is none or the last one was interrupted or ended; an
        // existing queue is reused.
        if (worker == null || worker.isInterrupted() || !worker.isAlive()) {
            saveTask = new SaveImageTask();
            worker = new Thread(saveTask);
            worker.start();
        }
    }

    @Override
    public final void stop() {
        if (worker != null) {
            // Interrupting ends the worker loop. The queue is then dropped, so pollFrame must only
            // run after start has created it again.
            worker.interrupt();
            saveTask = null;
            worker = null;
            if (pendingEvents != null) {
                pendingEvents.clear();
                pendingEvents = null;
            }
        }
    }

    @Override
    public final ScreenEvent pollFrame(long shootTime) throws InterruptedException {
        if (SessionRecorder.instance.config.captureSuspended) {
            return null;
        }
        // Queued requests take priority over the timing rules; the queue is non-empty, so take
        // returns at once.
        if (pendingEvents.size() > 0) {
            return pendingEvents.take();
        }
        // onFrameTime can move lastEventTime ahead, and frames shot before it are skipped.
        if (shootTime < lastEventTime.get()) {
            return null;
        }

        // Once lastSkipTime exceeds 100000, it is reset to -1 and lastEventTime is set 50 ms past
        // now.
        if (lastSkipTime.get() > 100000) {
            onFrameTime(SystemClock.elapsedRealtime() + 50);
            lastSkipTime.set(-1);

            return null;
        }

        // At frame rate 10 the interval is 100 ms, so a 101 ms gap since the last capture takes a
        // frame and a 100 ms gap does not.
        boolean shouldTake = (shootTime - lastCaptureTime.get() > 1000 / getFrameRate());

        if (!shouldTake) {
            return null;
        }

        return new ScreenEvent(EventType.REDRAW, SystemClock.elapsedRealtime());
    }

    @Override
    public final void onFrameTime(long frameTime) {
        SaveImageTask saveImageTask = saveTask;
        // Times are recorded only while a worker is set up, that is, between start and stop.
        if (saveImageTask != null) {
            lastEventTime.set(frameTime);
        }
    }

    public final class SaveImageTask implements Runnable {

        public SaveImageTask() {
            UserXLog.logInfoTagged("SaveImageTask", "SaveImageTask initialized");
        }

        @Override
        public final void run() {
            UserXLog.logInfoTagged("SaveImageTask", "SaveImageTask started");

            try {
                while (true) {
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }

                    // Waits 40 ms after each capture while an activity is shown, and polls every
                    // 50 ms otherwise.
                    Activity activity = ActivityTracker.getCurrentActivity();
                    if (activity != null) {
                        // An interrupt during a capture or its sleep ends the loop; other errors
                        // are logged and the loop continues.
                        try {
                            captureScreen(activity, true);
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            UserXLog.logInfoTagged("SaveImageTask", "SaveImageTask interrupted");
                            break;
                        } catch (Throwable e) {
                            UserXLog.logTagException("SaveImageTask", e);
                        }
                    } else {
                        Thread.sleep(50);
                    }
                }
            } catch (InterruptedException e) {
                // Reached when the 50 ms idle sleep is interrupted.
                UserXLog.logInfoTagged("SaveImageTask", "SaveImageTask interrupted");
            } catch (Throwable e) {
                UserXLog.logTagException("SaveImageTask", e);
            }
            UserXLog.logInfoTagged("SaveImageTask", "SaveImageTask finished");
        }
    }
}
