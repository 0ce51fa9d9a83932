/*
 * Reports ad revenue to analytics, attribution and metrics libraries. onAdPaid and onAdOpened both
 * build a parameter map through buildEventParams. Depending on SmartManager.adsEnabled, one of
 * them then records a paid action through recordAction and reports revenue through
 * reportYandexRevenue: onAdPaid when the flag is true, onAdOpened when it is false. recordAction
 * logs the event, sends custom revenue to Singular and appends a numbered ActionRecord to the
 * stored action settings while holding the AttributionManager lock. It sends the actions only when
 * install data with a tid is present.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.singular.sdk.Singular;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.fentavik.SmartManager;

import events.EventLogger;

public final class AttributionTracker extends EventLogger {
    public static AdEventParams buildEventParams(Context context, AttributionData attributionData, String adType, String adUnit, String feature, String featureSource, String placement, double cost) {
        // AttributionManager returns the version as a long, which is converted to its decimal
        // string form.
        AdEventParams adEventParams = new AdEventParams(attributionData, Long.valueOf(AttributionManager.getVersion(context)).toString(), adType, adUnit, feature, featureSource, placement, cost);
        adEventParams.put("currency", attributionData.getCurrency());
        adEventParams.put("payout", attributionData.payout);
        adEventParams.put("conversionAction", attributionData.conversionAction);
        attributionData.fillBaseParams(adEventParams);
        attributionData.fillUtmParams(adEventParams);
        attributionData.fillTokens(adEventParams);
        return adEventParams;
    }

    public static void recordAction(Context context, AdEventParams adEventParams, String adType, String accountId, long unitId, double rpm, double revenue, String currency, String feature, String featureSource, String placement) {
        logEvent(context, "PaidAction", adEventParams);
        Singular.customRevenue("PaidAction", currency, revenue, adEventParams);
        AttributionManager manager = AttributionManager.getInstance(context);
        // Locking on the shared manager keeps the read, increment and save of the action counter
        // together, so calls that lock the same manager get distinct numbers.
        synchronized (manager) {
            manager.getAttributionData(false);
            ActionSettingsPayload settings = manager.getActionSettings();
            Log.d("TR@CK_Attribution", "Creating action no." + settings.actionsCount);
            ArrayList<ActionRecord> arrayList = settings.actions;
            // Formats the current time for the action record.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = format.format(new Date());
            // The record takes the count from before the increment: a stored count of 4 gives
            // action number 4 and saves 5.
            Integer count = settings.actionsCount;
            settings.actionsCount = Integer.valueOf(count.intValue() + 1);
            int number = count;
            arrayList.add(new ActionRecord(timestamp, adType, rpm, revenue, accountId, unitId, number, feature, featureSource, placement));
            manager.saveActionSettings(settings);
            AttributionData data = manager.installData;
            // Without install data that has a tid, the record is only saved, not sent.
            if (data != null && data.hasTid()) {
                Log.d("TR@CK_Attribution", "Trying to send app actions");
                manager.sendActions(context, settings);
            } else {
                Log.d("TR@CK_Attribution", "Install info is not loaded yet - skip app action send");
            }
        }
    }

    /**
     * Sorts a signed millisecond offset into a label: negative values get "adv", positive ones get
     * "wait", and -100 to 99 falls in the middle bucket. For example, -2500 gives "adv 2-3s" and
     * 150 gives "wait <300ms". Each upper bound is exclusive, so -5000 falls in "adv 3-5s".
     */
    public static String describeTiming(long millis) {
        if (millis < -5000) {
            return "adv >5s";
        }
        if (millis < -3000) {
            return "adv 3-5s";
        }
        if (millis < -2000) {
            return "adv 2-3s";
        }
        if (millis < -1000) {
            return "adv 1-2s";
        }
        if (millis < -600) {
            return "adv 0.6-1s";
        }
        if (millis < -300) {
            return "adv 300-600ms";
        }
        if (millis < -100) {
            return "adv 100-300ms";
        }
        if (millis < 100) {
            return "-100 - 100ms";
        }
        if (millis < 300) {
            return "wait <300ms";
        }
        if (millis < 600) {
            return "wait 300-600ms";
        }
        if (millis < 1000) {
            return "wait 0.6-1s";
        }
        if (millis < 2000) {
            return "wait 1-2s";
        }
        if (millis < 3000) {
            return "wait 2-3s";
        }
        return millis < 5000 ? "wait 3-5s" : "wait >5s";
    }

    public static void onAdPaid(Context context, String adUnit, AdValue adValue, String adType, String feature, String featureSource, String placement) {
        AttributionData data = AttributionManager.getInstance(context).getAttributionData(true);
        // Micros are divided by one million to get the currency amount, and that amount is
        // multiplied by 1000 to get RPM: 2500 micros give 0.0025 and an RPM of 2.5.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        double rpm = valueMicros * 1000.0d;
        AdEventParams buildEventParams = buildEventParams(context, data, adType, adUnit, feature, featureSource, placement, valueMicros);
        if (SmartManager.adsEnabled) {
            // adUnit must have the form account/number. The second slash-separated part is parsed
            // as the unit id, and parseLong throws if it is not a number.
            String[] split = adUnit.split("/");
            recordAction(context, buildEventParams, adType, split[0], Long.parseLong(split[1]), rpm, valueMicros, adValue.getCurrencyCode(), feature, featureSource, placement);
        }
        // These keys are set after recordAction has used the map, replacing the attribution
        // currency with the ad value's currency for the AdPaid event.
        buildEventParams.put("currency", adValue.getCurrencyCode());
        buildEventParams.put("precisionType", adValue.getPrecisionType());
        logEvent(context, "AdPaid", buildEventParams);
        if (SmartManager.adsEnabled) {
            reportYandexRevenue(adUnit, rpm, valueMicros, adValue.getCurrencyCode(), data.getCountry(), data.getNetwork(), data.getSource(), data.subId);
        }
        // Flushing is best effort: any failure is ignored, including the metrics library class
        // being absent at runtime.
        try {
            YandexMetrica.sendEventsBuffer();
        } catch (NoClassDefFoundError | Exception unused) {
        }
    }

    public static void onAdOpened(Context context, String adUnit, String accountId, long unitId, double rpm, String adType, String feature, String featureSource, String placement, AttributionData attributionData) {
        // Here the cost is derived from RPM instead: an RPM of 2.5 gives 0.0025 per impression.
        double cost = rpm / 1000.0d;
        AdEventParams buildEventParams = buildEventParams(context, attributionData, adType, adUnit, feature, featureSource, placement, cost);
        if (!SmartManager.adsEnabled) {
            recordAction(context, buildEventParams, adType, accountId, unitId, rpm, cost, attributionData.getCurrency(), feature, featureSource, placement);
        }
        buildEventParams.put("RPM", rpm);
        // The event name carries the attribution currency, for example AdOpened_USD.
        logEvent(context, "AdOpened_" + attributionData.getCurrency(), buildEventParams);
        if (!SmartManager.adsEnabled) {
            reportYandexRevenue(adUnit, rpm, cost, attributionData.getCurrency(), attributionData.getCountry(), attributionData.getNetwork(), attributionData.getSource(), attributionData.subId);
        }
        try {
            YandexMetrica.sendEventsBuffer();
        } catch (NoClassDefFoundError | Exception unused) {
        }
    }

    public static void reportYandexRevenue(String adUnit, double rpm, double cost, String currency, String country, String network, String source, String subId) {
        try {
            JSONObject payload = new JSONObject().put("adUnit", adUnit).put("RPM", rpm).put("cost", cost).put("currency", currency).put("country", country).put("network", network).put("source", source).put("sub", subId);
            Currency instance = Currency.getInstance(currency);
            // The revenue is sent in micros, so a cost of 0.0025 rounds to 2500. An unknown
            // currency code makes Currency.getInstance throw; the error is logged and the report
            // is dropped.
            YandexMetrica.reportRevenue(Revenue.newBuilderWithMicros(Math.round(cost * 1000000.0d), instance).withQuantity(1).withProductID(adUnit).withPayload(payload.toString()).build());
        } catch (Exception e) {
            Log.d("TR@CK_Events", "logYandexPurchase error: " + e.getMessage());
        }
    }
}
