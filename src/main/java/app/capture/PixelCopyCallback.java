/*
 * Bridges the asynchronous PixelCopy API to a blocking wait. The result code is ignored, so the
 * waiting thread is released on success and failure alike.
 */
package app.capture;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

/**
 * Releases the capture thread waiting on the latch once a pixel copy has finished.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final CountDownLatch latch;

    public PixelCopyCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        latch.countDown();
    }
}
