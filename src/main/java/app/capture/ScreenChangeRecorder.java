/*
 * Decides, on a timer or on demand, whether to capture the current activity's screen. start
 * schedules PollTask every 100 ms after a 50 ms delay on a one-thread scheduler. Each poll claims
 * the running flag, so only one capture is in progress at a time, then runs the throttled
 * tryRecord and may capture on that thread. captureNow skips throttling and hands the capture to
 * the executor through RedrawTask. running is cleared when a capture finishes or is skipped.
 */
package app.capture;

import android.app.Activity;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.EventType;
import pro.userx.ScreenEvent;

public final class ScreenChangeRecorder extends AbstractRecorder {

  public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
  public final AtomicBoolean running = new AtomicBoolean(false);
  /**
   * The same redraw event is returned by every pollFrame.
   */
  public final ScreenEvent redrawEvent = new ScreenEvent(EventType.REDRAW, 0L);
  public boolean pollingActive = false;
  /**
   * Uptime of the latest onFrame call, compared against the last capture time.
   */
  public final AtomicLong lastSeenTime = new AtomicLong(0L);

  public final PollTask pollTask = new PollTask();
  public final RedrawTask redrawTask = new RedrawTask();

  public ScreenChangeRecorder() {
    super(true);
  }

  @Override
  public final void onFrameTime(long currentTimeMs) {
    lastEventTime.set(currentTimeMs);
  }

  @Override
  public final void onFrame() {
    lastSeenTime.set(SystemClock.elapsedRealtime());
  }

  @Override
  public final void captureNow() {
    if (running.compareAndSet(false, true)) {
      try {
        tryRecord(true, true);
      } catch (Exception e) {
        SdkLog.logTagException("ObserverRecorder", e);
      }
    }
  }

  @Override
  public final void start() {
    if (pollingActive) {
      return;
    }
    pollingActive = true;
    executor.scheduleAtFixedRate(pollTask, 50, 100, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void stop() {
    executor.shutdown();
    pollingActive = false;
  }

  @Override
  public final ScreenEvent pollFrame(long nowMs) {
    return redrawEvent;
  }

  public final void tryRecord(boolean breakThrottle, boolean useExecutor) {
    if (!breakThrottle) {
      long now = SystemClock.elapsedRealtime();
      boolean canRecord = !SessionRecorder.instance.config.recordingPaused
          && now >= lastEventTime.get();

      if (canRecord) {
        // Once the inherited skip counter exceeds 100000, lastEventTime is pushed 50 ms ahead, the
        // counter is reset to -1 and this poll is skipped.
        if (lastSkipTime.get() > 100_000L) {
          onFrameTime(SystemClock.elapsedRealtime() + 50L);
          lastSkipTime.set(-1L);
          canRecord = false;
        } else {
          // Without a surface view, a poll is skipped when a capture happened within the last 3 s
          // and the latest frame is more than 3 s away from that capture.
          if (!surfaceViewFound.get()) {
            long seenSinceCapture = Math.abs(lastCaptureTime.get() - lastSeenTime.get());
            if (SystemClock.elapsedRealtime() - lastCaptureTime.get() < 3000L && seenSinceCapture > 3000L) {
              canRecord = false;
            }
          }

          if (canRecord) {
            long elapsed = now - lastCaptureTime.get();
            // Example: at 10 frames per second the throttle is 100 ms, so 100 ms after the last
            // capture is skipped and 101 ms proceeds.
            long throttle = 1000 / getFrameRate();
            canRecord = elapsed > throttle;
          }
        }
      }

      if (!canRecord) {
        // Releasing the flag lets the next poll try again.
        running.set(false);
        return;
      }
    }

    if (useExecutor) {
      executor.execute(redrawTask);
    } else {
      recordCurrentActivity();
    }
  }

  public final void recordCurrentActivity() {
    try {
      Activity activity = ActivityTracker.getCurrentActivity();
      if (activity == null) {
        running.set(false);
        return;
      }
      captureScreen(activity, false);
    } catch (Exception e) {
      SdkLog.logTagException("ObserverRecorder", e);
    }
    // Cleared even when the capture throws, so polling does not stay blocked.
    running.set(false);
  }

  final class PollTask implements Runnable {
    PollTask() {
    }
    public final void run() {
      if (running.compareAndSet(false, true)) {
        try {
          tryRecord(false, false);
        } catch (Exception e) {
          SdkLog.logTagException("ObserverRecorder", e);
        }
      }
    }
  }

  final class RedrawTask implements Runnable {
    RedrawTask() {
    }
    public final void run() {
      recordCurrentActivity();
    }
  }
}
