/*
 * Pushes install attribution and ad configuration to analytics. User properties go to Firebase
 * Analytics and Yandex Metrica, keyed by the advertising ID. Attribution and ad-settings reports
 * go through the inherited EventLogger as single events carrying parameter maps. Each public
 * method catches its own exceptions. The two reporting methods turn a failure into a separate
 * error event with the message and stack trace. md5Hex turns each ad-unit list into a fixed-length
 * hex string before it is reported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import events.EventLogger;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;

/** analytics reporter */
public final class AnalyticsReporter extends EventLogger {

    /** @noinspection all*/
    public static String md5Hex(String input) {
        // Any exception returns the input unchanged, so a null input comes back as null. The bytes
        // come from the platform default charset.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            // MD5 yields 16 bytes, so a successful result is 32 uppercase hex characters.
            char[] hex = new char[digest.length * 2];
            // two characters form the hex value.
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xff turns the signed byte into 0 to 255. For example, byte -1
                // becomes 255, whose high nibble 15 and low nibble 15 map to "FF".
                int value = digest[i] & 0xff;
                hex[i * 2] = AesCipher.HEX_DIGITS[value >>> 4];
                hex[i * 2 + 1] = AesCipher.HEX_DIGITS[value & 0xf];
            }
            return new String(hex);

        } catch (Exception e) {
            e.printStackTrace();
            return input;
        }
    }

    /** set user proerties to firebase and yandex */
    public static void setUserProperties(final Context context) {
        // Properties are set only after the advertising ID has loaded and is non-empty. Otherwise
        // the method logs and returns without touching either analytics SDK.
        AdvertisingIdProvider.AdId adId = AdvertisingIdProvider.getAdId();
        if (!adId.loaded || adId.id == null || adId.id.length() == 0) {
            Log.d("TR@CK_Events", "Skip setting user properties, Ad ID loaded " + adId.loaded + " = " + (adId.id == null ? "<null>" : adId.id));
            return;
        }
        AttributionManager manager = AttributionManager.getInstance(context);
        AdConfig adConfig = manager.getAdConfig();
        AttributionData attributionData = manager.getAttributionData(true);

        // When revenue tracking is unavailable for this context, the method stops here, so neither
        // SDK receives any property.
        if (!adConfig.isRevenueTrackingAvailable(context)) {
            Log.d("TR@CK_Events", "Abort setting user properties - revenue tracking unavailable");
            return;
        }

        Log.d("TR@CK_Events", "setting user properties, Ad ID " + adId.id);

        // firebase
        try {
            // Firebase and Yandex receive the same five values. The getters supply the defaults
            // "USD", "YY" and "Default", while sub is sent as stored and may be null.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setUserId(adId.id);
            firebaseAnalytics.setUserProperty("currency", attributionData.getCurrency());
            firebaseAnalytics.setUserProperty("country", attributionData.getCountry());
            firebaseAnalytics.setUserProperty("network", attributionData.getNetwork());
            firebaseAnalytics.setUserProperty("source", attributionData.getSource());
            firebaseAnalytics.setUserProperty("sub", attributionData.subId);

        } catch (Exception e) {
            Log.d("TR@CK_Events", "Error write user properties to Firebase: " + e.getMessage());
        }

        // yandex
        try {
            // This block has its own try, so an exception from one SDK does not stop the other
            // from being updated.
            com.yandex.metrica.YandexMetrica.setUserProfileID(adId.id);
            com.yandex.metrica.YandexMetrica.reportUserProfile(
                    UserProfile.newBuilder()
                            .apply(Attribute.customString("currency").withValue(attributionData.getCurrency()))
                            .apply(Attribute.customString("country").withValue(attributionData.getCountry()))
                            .apply(Attribute.customString("network").withValue(attributionData.getNetwork()))
                            .apply(Attribute.customString("source").withValue(attributionData.getSource()))
                            .apply(Attribute.customString("sub").withValue(attributionData.subId))
                            .build());

        } catch (Exception e) {
            Log.d("TR@CK_Events", "Error write user properties to Yandex: " + e.getMessage());
        }
    }

    /** reports attribution event with attribution data params */
    public static void reportAttribution(final Context context, final AttributionData attributionData) {
        try {
            // The current app version as a decimal string. It is sent as "version", alongside
            // install_version, which is taken from the appVersion stored in attributionData.
            final String version = Long.valueOf(AttributionManager.getVersion(context)).toString();

            // Double-brace initialization creates an anonymous HashMap subclass holding fixed
            // install metadata. smart_ver is always the literal 64.
            HashMap<String, Object> instparams = new HashMap<String, Object>() {{
                put("install_date_UTC", attributionData.installDate);
                put("install_time_UTC", attributionData.installTime);
                put("install_version",  attributionData.appVersion);
                put("version", version);
                put("smart_ver", 64);
            }};

            // conversion
            instparams.put("currency", attributionData.getCurrency());
            // None of the keys added by the fill methods below match the keys put in this method,
            // so no value here is overwritten and the order of the steps does not change the
            // result.
            instparams.put("payout", attributionData.payout);
            instparams.put("conversionAction", attributionData.conversionAction);

            // base
            attributionData.fillBaseParams(instparams);

            // device specs
            instparams.put("ISP", attributionData.isp);
            // Device fields are copied without URL decoding, and null values are kept as map
            // entries.
            instparams.put("browser", attributionData.browser);
            instparams.put("browserVersion", attributionData.browserVersion);
            instparams.put("OS", attributionData.os);
            instparams.put("osVersion", attributionData.osVersion);
            instparams.put("language", attributionData.language);
            instparams.put("deviceType", attributionData.deviceType);
            instparams.put("deviceBrand", attributionData.deviceBrand);
            instparams.put("deviceModel", attributionData.deviceModel);
            instparams.put("screenResolution", attributionData.screenResolution);
            instparams.put("screenDiagonal", attributionData.screenDiagonal);

            // utm
            attributionData.fillUtmParams(instparams);

            // tokens
            attributionData.fillTokens(instparams);

            // log
            EventLogger.logEvent(context, "Attribution", instparams);

        } catch (Exception err) {
            // A failure anywhere above becomes an AttributionLogError event instead of
            // propagating. Its error text can be null, for example for a NullPointerException
            // raised by a null attributionData.
            EventLogger.logTwoParamEvent(context, "AttributionLogError",
                    "error", err.getMessage(),
                    "stackTrace", Arrays.toString(err.getStackTrace()));
        }
    }

    /** reports ad settings */
    public static void reportAdSettings(final Context context, final AdConfig config) {
        try {
            // Each ad-unit list is flattened to one comma-joined string. An empty list joins to ""
            // and is still hashed below.
            final String intr = TextUtils.join(",", config.getInterstitials(context));
            final String rewa = TextUtils.join(",", config.getRewardeds(context));
            final String bsma = TextUtils.join(",", config.getBanners(context));
            final String bmed = TextUtils.join(",", config.getBigBanners(context));
            final String nati = TextUtils.join(",", config.getNativeAds(context));

            Log.d("TR@CK_Events", "Parsed interstitials " + intr);
            Log.d("TR@CK_Events", "Parsed rewardeds " + rewa);
            Log.d("TR@CK_Events", "Parsed banners " + bsma);
            Log.d("TR@CK_Events", "Parsed big banners " + bmed);
            Log.d("TR@CK_Events", "Parsed native ads " + nati);

            // Each joined list is replaced by its MD5 hex. An empty list therefore still reports
            // the 32-character digest of the empty string.
            final String md5intr = (intr != null) ? AnalyticsReporter.md5Hex(intr) : "default";
            final String md5rewa = (rewa != null) ? AnalyticsReporter.md5Hex(rewa) : "default";
            final String md5bsma = (bsma != null) ? AnalyticsReporter.md5Hex(bsma) : "default";
            final String md5bmed = (bmed != null) ? AnalyticsReporter.md5Hex(bmed) : "default";
            final String md5nati = (nati != null) ? AnalyticsReporter.md5Hex(nati) : "default";

            // The four-letter keys pair each digest with its ad format: interstitial, rewarded,
            // small banner, big banner and native.
            HashMap<String, Object> params = new HashMap<String, Object>() {{
                put("INTR", md5intr);
                put("REWA", md5rewa);
                put("BSMA", md5bsma);
                put("BMED", md5bmed);
                put("NATI", md5nati);
            }};
            EventLogger.logEvent(context, "AdSettingsApplied", params);
            // This debug line shows only three of the five digests. The logged event carries all
            // five.
            Log.d("TR@CK_Events", "AdSettingsApplied intr=" + md5intr + ", bsma=" + md5bsma + ", bmed=" + md5bmed);

        } catch (Exception err) {
            // A failure while reading the config, joining or hashing the lists becomes an
            // AdSettingsApplyError event, and nothing is sent for AdSettingsApplied.
            EventLogger.logTwoParamEvent(context, "AdSettingsApplyError",
                    "error", err.getMessage(),
                    "stackTrace", Arrays.toString(err.getStackTrace()));
        }

    }
}
