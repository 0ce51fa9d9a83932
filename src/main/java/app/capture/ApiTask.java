/*
 * Runs one background API job chosen by taskType. Type 1 requests configs with the REQUEST string
 * from params, type 2 processes uploads for INITIATED_FOLDER_NAME, and type 3 uploads the app
 * icon. Any exception is logged. The listener's onFinished is then called in every case, including
 * unknown types, so each run gives exactly one completion signal.
 */
package app.capture;

import android.content.Context;
import android.os.Bundle;

public final class ApiTask implements Runnable {
    public final Bundle params;
    public final Context context;
    public final int taskType;
    public final TaskCallback listener;

    public ApiTask(Context context, Bundle params, int taskType, TaskCallback listener) {
        this.taskType = taskType;
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            if (1 == taskType) {
                new ConfigRequestTask(context).requestConfigs(params.getString("REQUEST"));
            } else if (3 == taskType) {
                new AppIconUploadTask(context).uploadIcon();
            } else if (2 == taskType) {
                // Boolean.parseBoolean yields false for null or for any text other than "true" in
                // any case.
                new UploadSessionTask(context).processUploads(
                    params.getString("INITIATED_FOLDER_NAME"),
                    Boolean.parseBoolean(params.getString("ONLY_VIDEO"))
                );
            }
        } catch (Exception e) {
            SdkLog.logErrorWithCause("ApiTasksExecutor", "Unable to execute task!", e);
        }
        SdkLog.logInfoTagged("ApiTasksExecutor", "call onFinished");
        listener.onFinished();
    }
}
