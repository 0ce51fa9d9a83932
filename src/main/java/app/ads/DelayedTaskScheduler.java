/*
 * Keeps one refresh run on the scheduled executor and records when it is due, using the injected
 * clock. requestDelay may shorten a stored pending delay, keep an existing deadline that is soon
 * enough, or call reschedule. reschedule cancels an unfinished run and schedules a new
 * RefreshRunnable. Both methods are synchronized on the instance, so the deadline and the future
 * change together.
 */
package app.ads;

import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.RefreshRunnable;
import time.TimeSource;

public final class DelayedTaskScheduler extends ScheduledTaskBase {
  public final TimeSource clock;
  public final ScheduledExecutorService scheduledExecutor;
  /**
   * -1 means nothing has been scheduled yet; the deadline check then fails because the clock is
   * past -1.
   */
  public long refreshDeadlineClockTimeMillis = -1L;
  public long pendingDelayMillis = -1L;
  public boolean delayPending = false;
  public ScheduledFuture refreshConfigurationFuture;

  public DelayedTaskScheduler(ScheduledExecutorService scheduledExecutor, TimeSource clock) {
    super(Collections.emptySet());
    this.scheduledExecutor = scheduledExecutor;
    this.clock = clock;
  }

  public final synchronized void requestDelay(int seconds) {
    if (seconds <= 0) {
      return;
    }
    long delayMillis = TimeUnit.SECONDS.toMillis(seconds);
    if (this.delayPending) {
      long pending = this.pendingDelayMillis;
      // While a delay is pending, the stored delay is only lowered. Stored 30000 with a new 10000
      // keeps 10000, and a stored -1 stays -1.
      this.pendingDelayMillis = (pending <= 0 || delayMillis >= pending) ? pending : delayMillis;
      return;
    }
    long now = this.clock.now();
    long deadline = this.refreshDeadlineClockTimeMillis;
    // an already scheduled run that fires soon enough is kept
    if (now <= deadline && deadline - this.clock.now() <= delayMillis) {
      return;
    }
    reschedule(delayMillis);
  }

  public final synchronized void reschedule(long delayMillis) {
    Future future = this.refreshConfigurationFuture;
    if (future != null && !future.isDone()) {
      // cancel(true) also interrupts the earlier run if it has already started.
      this.refreshConfigurationFuture.cancel(true);
    }
    this.refreshDeadlineClockTimeMillis = this.clock.now() + delayMillis;
    this.refreshConfigurationFuture =
        this.scheduledExecutor.schedule(new RefreshRunnable(this), delayMillis, TimeUnit.MILLISECONDS);
  }
}
