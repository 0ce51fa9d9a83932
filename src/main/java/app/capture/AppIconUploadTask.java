/*
 * Sends the application's own launcher icon to the API as JSON. The icon drawable becomes a
 * bitmap, is compressed to PNG and base64-encoded, and is wrapped in an UploadAppIconRequest. That
 * request's JSON form, with the icon text added under its own key, is the POST body. The API host
 * is picked by ApiUrls from the stored API key, and the same key goes out as a header. Only a 200
 * status is logged as success; any other status ends silently.
 */
package app.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import app.core.DateFormats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import pro.userx.ApiUrls;
import pro.userx.server.model.request.UploadAppIconRequest;

public final class AppIconUploadTask extends BaseTask {
    /**
     * Posts the app icon as base64 PNG inside JSON. Only the response's status is read. Exceptions
     * and OutOfMemoryError are logged, not thrown.
     */
    public final void uploadIcon() {
        UserXLog.logInfo("Upload icon");
        try {
            Bitmap bitmap = IconUtils.toBitmap(this.context.getPackageManager().getApplicationIcon(this.context.getPackageName()));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // For PNG the quality argument is ignored because the format is lossless, and the
            // whole image is held in memory twice: as bytes and then as base64 text.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // Base64.DEFAULT inserts line breaks into the encoded text.
            UploadAppIconRequest uploadAppIconRequest = new UploadAppIconRequest(this.context, Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            // The endpoint path is appended straight to the base URL, so that URL has to end with
            // a slash for the path to come out right.
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ApiUrls.getBaseUrl(SessionPrefs.getApiKey()) + "api/uploadAppIcon").openConnection();
            // This and every setRequestProperty call must come before connect(), because
            // HttpURLConnection rejects setup changes once it is connected.
            BaseTask.applySsl(httpURLConnection, this.apiConsoleSslContext);
            httpURLConnection.setRequestMethod("POST");
            // Connect and read timeouts are each 30000 ms, 30 seconds.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setRequestProperty("Api-Key", SessionPrefs.getApiKey());
            httpURLConnection.setRequestProperty("Sdk-Version", String.valueOf(223));
            httpURLConnection.setDoOutput(true);
            // Asks the server to close the socket after this single exchange instead of keeping it
            // alive.
            httpURLConnection.setRequestProperty("Connection", "Close");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            String body = null;
            try {
                // The request object is serialized first, and iconBase64 is then set explicitly;
                // JSONObject.put replaces any value the serializer already wrote under that key.
                JSONObject jsonObject = new JSONObject(DateFormats.toJson(uploadAppIconRequest));
                jsonObject.put("iconBase64", uploadAppIconRequest.getIconBase64());
                body = jsonObject.toString();
            } catch (Exception ignored) {
            }
            // The body goes out as UTF-8 bytes, and closing the stream finishes the request body.
            dataOutputStream.write(body.getBytes("UTF-8"));
            dataOutputStream.flush();
            dataOutputStream.close();
            // The request is only sent once its response is asked for.
            if (httpURLConnection.getResponseCode() == 200) {
                UserXLog.logInfo("Upload icon success");
            }
        } catch (Exception | OutOfMemoryError e) {
            UserXLog.logTagException("UploadIconTask", e);
        }
    }

    public AppIconUploadTask(Context context) {
        super(context);
    }
}
