/*
 * Snapshot of the recording's identity and device state; every value is passed in, and nothing is
 * read from the system here. Gson writes each public field under its own name next to the
 * DEVICE_INFO tag, so renaming a field changes the JSON key the reader sees.
 */
package pro.userx.streaming.events;

import java.util.HashMap;

/**
 * Closes a stream: the key, app, SDK, device, display and user ids it was recorded with.
 */
public final class DeviceInfoStreamEvent extends BaseStreamEvent {
    public final String apiKey;
    public final String packageName;
    public final String sdkVersionName;
    public final int sdkVersionCode;
    public final boolean tablet;
    public final String androidId;
    public final String deviceName;
    public final String manufacturer;
    public final String model;
    public final String appVersion;
    public final String buildNumber;
    public final String osVersion;
    public final int screenWidth;
    public final int screenHeight;
    public final boolean landscape;
    public final int dpi;
    public final int density;
    public final String deviceId;
    public final String userId;
    public final String externalId;
    /**
     * The map is kept by reference, so entries changed before toJson runs appear in the JSON; a
     * null map is left out, since Gson skips nulls by default.
     */
    public final HashMap<String, String> thirdPartyIds;
    public final boolean finish;

    /**
     * Arguments are taken in field order, and many share a type (String, int, boolean), so
     * swapping two of them still compiles and silently writes values under the wrong keys.
     */
    public DeviceInfoStreamEvent(String apiKey, String packageName, String sdkVersionName, int sdkVersionCode, boolean tablet,
                                 String androidId, String deviceName, String manufacturer, String model, String appVersion,
                                 String buildNumber, String osVersion, int screenWidth, int screenHeight, boolean landscape,
                                 int dpi, int density, String deviceId, String userId, String externalId,
                                 HashMap<String, String> thirdPartyIds, boolean finish) {
        super("DEVICE_INFO");
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.sdkVersionName = sdkVersionName;
        this.sdkVersionCode = sdkVersionCode;
        this.tablet = tablet;
        this.androidId = androidId;
        this.deviceName = deviceName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.landscape = landscape;
        this.dpi = dpi;
        this.density = density;
        this.deviceId = deviceId;
        this.userId = userId;
        this.externalId = externalId;
        this.thirdPartyIds = thirdPartyIds;
        this.finish = finish;
    }
}
