/*
 * Background WorkManager job that sets KEY_SHOULD_SHOW_BANNER to true in the private myPref
 * preferences. It then passes itself and AdsEvent.DEFAULT to WorkHelper.handle and reports
 * success.
 */
package online.alrarel.common.utils;

import adsevents.AdsEvent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import online.alrarel.common.AlraRelApplication;

import workhelpers.WorkHelper;

public final class AdsWorker extends Worker {
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final ListenableWorker.Result doWork() {
        // The preferences are reached through the application instance rather than through the
        // context this worker was given.
        Context applicationContext = AlraRelApplication.Companion.getInstance().getApplicationContext();
        if (applicationContext != null) {
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    // A null anywhere in this chain just skips the write. apply updates the
                    // in-memory values at once and writes to disk asynchronously.
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("KEY_SHOULD_SHOW_BANNER", true);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
        WorkHelper.handle(this, AdsEvent.DEFAULT);
        // Success is returned on every path, including when the preference write was skipped.
        return ListenableWorker.Result.success();
    }
    
    public AdsWorker(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    androidx.work.WorkerParameters wp) {
        super(context, wp);
    }
}
