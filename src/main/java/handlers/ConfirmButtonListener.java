/*
 * Handles a tap on the update screen by sending the user to this app's own store listing, built
 * from the package name of the UpdateAppActivity held in target.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import online.alrarel.presentation.update.UpdateAppActivity;

/**
 * Click listener of the update screen. Only kind 3 (the update button) is built.
 */
public final class ConfirmButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens the app's store page: the Play Store app when there is one, the web page otherwise.
     */
    @Override
    public void onClick(View view) {
        // target must be an UpdateAppActivity, or this cast throws ClassCastException.
        UpdateAppActivity activity = (UpdateAppActivity) target;
        String packageName = activity.getPackageName();
        try {
            // The market: scheme needs an installed store app; when no activity handles it,
            // startActivity throws ActivityNotFoundException and the https listing for the same
            // package id opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
