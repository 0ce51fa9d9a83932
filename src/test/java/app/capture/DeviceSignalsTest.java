/*
 * Drives device events through the running app under Robolectric, then reads the stream text and
 * the server's request log. The first test sends a battery broadcast and makes Wi-Fi the active
 * network before broadcasting a connectivity change. It also notifies a change on an images URI
 * served by a provider that returns one row, then waits for all three events. The second test has
 * the server's config request the icon and gives the package an icon bitmap. It then sends the app
 * to the background and checks both the icon and session uploads.
 */
package app.capture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import online.alrarel.TestSupport;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import recording.RecordingServer;

/** J37: battery, network and screenshot events; the launcher icon when the server asks for it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSignalsTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void batteryNetworkAndScreenshotsAreRecorded() throws Exception {
        Application app = Recording.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Level 45 of scale 50 is expected in the stream as level 90, which is 45 * 100 / 50.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        // Robolectric's NetworkInfo lacks the type name a device gives
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // The active network is set before the broadcast, so the receiver reads WIFI when it
        // handles CONNECTIVITY_ACTION.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // the media store gets a screenshot
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreWithOneImage());
        // Any path under the external images URI will do, because the provider below answers every
        // query with the same single row.
        app.getContentResolver().notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), null);
        // the three arrive in any order
        Recording.await(() -> Recording.meta().contains("\"name\":\"SCREENSHOT\"")
                && Recording.meta().contains("\"name\":\"BATTERY_STATUS\",\"meta\":{\"level\":\"90\"")
                && Recording.meta().contains("\"name\":\"USERX_NETWORK_TYPE\",\"meta\":{\"value\":\"WIFI\"}"));
    }

    @Test
    public void theIconIsUploadedInTheBackgroundWhenTheServerAsksForIt() throws Exception {
        // Only the needToUploadAppIcon flag in the server's stock config is flipped. It must be
        // set before Recording.start, which is when the config is fetched.
        TestSupport.recordingServer.configs = RecordingServer.CONFIGS.replace("\"needToUploadAppIcon\":false", "\"needToUploadAppIcon\":true");
        Application app = Recording.start();
        // the launcher icon a device has; Robolectric's package manager has none
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        // Pausing and stopping the activity, then trimming memory with TRIM_MEMORY_UI_HIDDEN, puts
        // the app in the background. idle and runJobs then run the upload work this queues.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        TestSupport.idle(0);
        TestSupport.runJobs();

        // The character class accepts base64 characters plus backslash and n, so an encoding split
        // by escaped line breaks still matches.
        assertTrue(new String(Recording.requests("/api/uploadAppIcon").get(0).body).matches("\\{.*\"iconBase64\":\"[A-Za-z0-9+/=\\\\n]+\".*"));
        assertFalse(Recording.requests("/api/uploadSessionV2").isEmpty());
    }

    /**
     * Answers every query with one DISPLAY_NAME row. Inserts, deletes and updates do nothing and
     * report no rows.
     */
    private static final class MediaStoreWithOneImage extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"Screenshot_20250101-120000.png"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
