/*
 * Receives the result of an asynchronous token request. When the request succeeded, it passes the
 * token string and the application to FirebaseMessagingMasterService.saveFcmToken; a failed task
 * is only logged with its exception, and nothing is stored.
 */
package fcm;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.fentavik.FirebaseMessagingMasterService;

/** Stores the FCM token that SmartManager.init asked for, once it arrives. */
public final class FcmTokenListener implements OnCompleteListener<String> {
    private final Application application;

    public FcmTokenListener(Application application) {
        this.application = application;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.d("FCM_service", "Fetching FCM token failed: " + task.getException());
            return;
        }
        FirebaseMessagingMasterService.saveFcmToken(application, task.getResult());
    }
}
