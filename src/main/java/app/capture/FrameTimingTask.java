/*
 * Posted to the main looper, it registers a Choreographer frame callback. The callback stores the
 * milliseconds since the previous measured frame in frameDuration, updates the recorder's
 * startTime, and releases the latch that captureScreen waits on.
 */
package app.capture;

import android.view.Choreographer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameTimingTask implements Runnable {
    public final AtomicInteger frameDuration;
    public final CountDownLatch latch;
    public final AbstractRecorder recorder;

    public FrameTimingTask(AbstractRecorder recorder, AtomicInteger duration, CountDownLatch countdown) {
        this.recorder = recorder;
        this.frameDuration = duration;
        this.latch = countdown;
    }

    @Override
    public final void run() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long time) {
                // Frame time arrives in nanoseconds; for example, 2,000,000,000 ns becomes 2000
                // ms.
                long start = TimeUnit.MILLISECONDS.convert(time, TimeUnit.NANOSECONDS);
                long duration = 0;
                // startTime persists across captures. Example: a previous 2000 and a current 2600
                // give 600, which exceeds the 500 ms limit at 3 fps.
                if (FrameTimingTask.this.recorder.startTime.get() != 0) {
                    duration = start - FrameTimingTask.this.recorder.startTime.get();
                }
                FrameTimingTask.this.recorder.startTime.set(start);
                FrameTimingTask.this.frameDuration.set((int) duration);
                FrameTimingTask.this.latch.countDown();
            }
        });
    }
}
