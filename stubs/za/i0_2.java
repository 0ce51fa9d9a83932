// Stand-in for firebase-messaging's WithinAppServiceConnection (renamed za.i0_2); a_2 is its
// BindRequest, whose task (b) completes when the intent is handled.
package za;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i0_2 {
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
