// Stand-in for the completion listener (renamed a.e, kind 6) of sendVerificationEmail: logs the
// outcome.
package a;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger;

public final class e implements OnCompleteListener {
    public final int a;

    public e(int kind) {
        this.a = kind;
    }

    @Override
    public void onComplete(Task task) {
        Logger.log(task.isSuccessful() ? "sendVerificationEmail: sent" : "sendVerificationEmail: failed");
    }
}
