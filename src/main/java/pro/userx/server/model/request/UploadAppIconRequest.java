/*
 * Takes the package name from the context at construction and carries the given icon string as it
 * is.
 */
package pro.userx.server.model.request;

import android.content.Context;

/**
 * The body of api/uploadAppIcon: the app and its launcher icon as base64 PNG.
 */
public final class UploadAppIconRequest {
    public final String packageName;
    public final String iconBase64;

    public UploadAppIconRequest(Context context, String iconBase64) {
        this.packageName = context.getPackageName();
        this.iconBase64 = iconBase64;
    }

    public String getIconBase64() {
        return iconBase64;
    }
}
