/*
 * Schedules background API work through Android's JobScheduler. uploadSession checks the stored
 * sending method and the current network, then, if uploadEnabled is set, builds a string map
 * describing the upload and passes it to scheduleSafely. scheduleSafely wraps scheduleJob so that
 * any scheduling failure is only logged. scheduleJob copies the map into the extras of a job that
 * runs ApiJobService.
 */
package app.capture;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PersistableBundle;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import pro.userx.server.job.ApiJobService;
import pro.userx.server.model.response.SendingMethod;

public final class ApiService {
    /**
     * Process-wide switch read by uploadSession; when false, a request passes the network check
     * but no job is scheduled.
     */
    public final static AtomicBoolean uploadEnabled = new AtomicBoolean(true);
    public final Context context;

    public ApiService(Application application) {
        this.context = application;
    }

    public final void uploadSession(String initiatedFolderName, boolean onlyVideo) {
        UserXLog.logInfoTagged("ApiService", "Initiated session upload");
        // SessionPrefs.init must have run. A stored name that matches no SendingMethod constant
        // makes valueOf throw here, before the try below.
        String sendingMethodValue = SessionPrefs.instance.prefs.getString("SENDING_METHOD", SendingMethod.ANY.name());
        SendingMethod sendingMethod = SendingMethod.valueOf(sendingMethodValue);
        boolean networkAllowed = false;
        if (sendingMethod == SendingMethod.ANY) {
            networkAllowed = true;
        } else {
            // Any method other than ANY allows the upload only on an active Wi-Fi network; with no
            // active network the upload is skipped.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                networkAllowed = true;
            }
        }

        if (!networkAllowed) {
            return;
        }


        if (uploadEnabled.get()) {
            try {
                // Values are put as strings because scheduleJob casts each key and value to
                // String.
                HashMap parameters = new HashMap<>();
                parameters.put("ACTION", "UPLOAD_SESSION");
                parameters.put("INITIATED_FOLDER_NAME", initiatedFolderName);
                parameters.put("ONLY_VIDEO", String.valueOf(onlyVideo));
                // Fixed job id 2 with the delay. JobScheduler identifies jobs by id, so a new
                // upload replaces a pending one with id 2.
                this.scheduleSafely(parameters, true, 2);
            }
            catch(Exception e) {
                UserXLog.logTagException("ApiService", e);
            }
        }
    }

    public final void scheduleSafely(HashMap parameters, boolean minimumLatency, int jobId) {
        try {
            this.scheduleJob(parameters, minimumLatency, jobId);
        }
        catch (Exception e) {
            Log.e("Unable to call api!", e.getMessage(), e);
        }

    }

    public final void scheduleJob(HashMap parameters, boolean minimumLatency, int jobId) {
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        PersistableBundle extras = new PersistableBundle();
        // A null map gives empty extras. A non-String key or value throws ClassCastException,
        // which scheduleSafely catches.
        if (parameters != null) {
            for (Object entryObj : parameters.keySet()) {
                String entry = (String) entryObj;
                extras.putString(entry, (String) parameters.get(entry));
            }
        }

        JobInfo.Builder builder = (
                new JobInfo.Builder(jobId, new ComponentName(context, ApiJobService.class))
        )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras);

        if (minimumLatency) {
            builder.setMinimumLatency(5000L);
        }

        js.schedule(builder.build());
    }
}
