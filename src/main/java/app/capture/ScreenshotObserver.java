/*
 * Content observer that turns media-store change notifications into screenshot callbacks. It keeps
 * only URIs under the external images collection, queries each one's display name, and calls the
 * listener when that name contains "screenshot".
 */
package app.capture;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

/**
 * Watches the media store for new images and tells the listener when one is named like a
 * screenshot.
 */
public final class ScreenshotObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final ScreenshotWatcher.ScreenshotListener listener;

    public ScreenshotObserver(Handler handler, ContentResolver resolver, ScreenshotWatcher.ScreenshotListener listener) {
        super(handler);
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        if (uri == null || !uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
            return;
        }
        // try-with-resources closes the cursor. A null cursor or an empty result means no
        // callback.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                // The match ignores case, so "Screenshot_1.png" and "my_SCREENSHOT.jpg" both
                // qualify.
                if (name != null && name.toLowerCase().contains("screenshot")) {
                    listener.onScreenshotTaken(uri);
                }
            }
        } catch (Exception e) {
            // Query failures are logged here rather than thrown into the observer's handler.
            UserXLog.logTagException("ScreenshotObserver", e);
        }
    }
}
