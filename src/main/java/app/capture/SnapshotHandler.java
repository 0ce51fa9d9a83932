/*
 * Handles calls on the snapshot callback proxy from MapSnapshotCapture. For onSnapshotReady it
 * stores the delivered bitmap in MapSnapshotCapture.snapshotBitmap and returns it; any other
 * method returns null. Every call logs the current bitmap.
 */
package app.capture;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class SnapshotHandler implements InvocationHandler {

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Object result = null;
        try {
            if (method.getName().equals("onSnapshotReady")) {
                result = args[0];
                MapSnapshotCapture.snapshotBitmap = (Bitmap) result;
            }
        } catch (Exception e) {
            SdkLog.logErrorTagged("MapsService", e.toString() + "<");
        }
        SdkLog.logErrorTagged("MapsService", MapSnapshotCapture.snapshotBitmap + "int");

        return result;
    }
}
