/*
 * Gathers the package name, version name and code, OS version and device id at construction, so
 * one instance describes the client as it was at that moment.
 */
package pro.userx.server.model.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.capture.DeviceInfo;

import deviceid.DeviceIdProvider;

/**
 * The body of api/getConfigs: which app, version and device ask.
 */
public final class ClientConfigsRequest {
    public final String packageName;
    public final String appVersion;
    public final long versionCode;
    public final String osName = "ANDROID";
    public final String osVersion = Build.VERSION.RELEASE;
    public final int sdkVersion = 223;
    public final String deviceId;

    public ClientConfigsRequest(Context context) {
        this.packageName = context.getPackageName();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // appVersion stays null when the package lookup fails.
            version = null;
        }
        this.appVersion = version;
        this.versionCode = DeviceInfo.getVersionCode(context);
        this.deviceId = DeviceIdProvider.getDeviceId(context);
    }
}
