/*
 * Grab-bag of static helpers: dp-to-pixel conversion, the stored timestamp format, opening a
 * fragment in the account activity, status bar colouring, and JSON reading and Gson mapping of the
 * recorder's server responses. A single Gson instance is shared by all calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import online.alrarel.presentation.auth.AccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

import pro.userx.server.model.response.BaseApiResponse;
import pro.userx.server.model.response.ClientConfigApiResponse;
import pro.userx.server.model.response.UploadMetaApiResponse;

/**
 * App-wide helpers.
 */
public final class DateFormats {

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, so 24 dp at density 2.625 gives 63.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The time as the documents store it ("createAt", "lastLogin", "updateAt"). */
    public static String format(Calendar calendar) {
        // A new formatter is made on each call, so SimpleDateFormat's mutable state is never
        // shared between threads. Locale.US keeps the digits ASCII, and the device's default time
        // zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    /** Opens the fragment, with the arguments, in the account screens' container activity. */
    public static void openScreen(Context context, Class<? extends Fragment> screen, Bundle args, int flags) {
        Intent intent = new Intent(context, AccountActivity.class);
        // Only the fragment's class name is passed, as a string under EXTRA_SCREEN; args may be
        // null.
        intent.putExtra(AccountActivity.EXTRA_SCREEN, screen.getName());
        intent.putExtra(AccountActivity.EXTRA_ARGS, args);
        // Pass FLAG_ACTIVITY_NEW_TASK here when context is not an activity, since Android requires
        // it to start an activity from elsewhere.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /** Colours the status bar. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a resource id and is resolved to a colour value before it is set.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    private static final Gson GSON = new Gson();

    /** Reads a whole response body as one JSON object. */
    public static JSONObject readJson(InputStream stream) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            // readLine strips line endings, so the lines are joined directly; JSON does not need
            // whitespace between tokens. Closing the reader also closes the passed stream.
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        }
        return new JSONObject(body.toString());
    }

    public static ClientConfigApiResponse parseClientConfig(JSONObject json) {
        // Goes through a string so that Gson, not org.json, does the field mapping.
        return GSON.fromJson(json.toString(), ClientConfigApiResponse.class);
    }

    /** The upload answers carry an UploadMetaApiResponse as their data. */
    public static BaseApiResponse parseResponse(JSONObject json) {
        // data is then mapped separately into UploadMetaApiResponse, replacing whatever the first
        // mapping put there. A missing or non-object data field gives null.
        BaseApiResponse response = GSON.fromJson(json.toString(), BaseApiResponse.class);
        JSONObject data = json.optJSONObject("data");
        response.data = data == null ? null : GSON.fromJson(data.toString(), UploadMetaApiResponse.class);
        return response;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
