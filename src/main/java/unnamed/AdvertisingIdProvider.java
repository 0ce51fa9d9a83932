/*
 * Static holder whose answer is fixed at class load. init only logs, and getAdId always returns
 * the same not-loaded instance with a null id.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * Holds the advertising id for attribution and user properties. The Play services ad-id client is
 * not served here, so the lookup finds no id: getAdId() answers not loaded, no id.
 */
public final class AdvertisingIdProvider {
    private static final AdId adId = new AdId(false, null);

    public static void init(Application application) {
        Log.d("TR@CK_Events", "Advertising ID lookup: no ad-id provider available");
    }

    public static AdId getAdId() {
        return adId;
    }

    /** Whether the lookup finished with an id, and the id. */
    public static final class AdId {
        public final boolean loaded;
        public final String id;

        /**
         * The constructor is package-private, so AdId values are created only inside this package.
         */
        AdId(boolean loaded, String id) {
            this.loaded = loaded;
            this.id = id;
        }
    }
}
