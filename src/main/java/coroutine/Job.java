/*
 * Contract for a job stored in a coroutine context under JobKey.INSTANCE, covering start, cancel,
 * child attachment and completion callbacks.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineContext.Element {
    public boolean start();

    public void cancel(CancellationException cause);

    public ChildHandle attachChild(ChildJob child);

    public boolean isActive();

    public DisposableHandle invokeOnCompletionHandle(boolean onCancelling, boolean invokeImmediately, JobNode handler);

    public DisposableHandle invokeOnCompletion(JobNode handler);

    public CancellationException getCancellationException();

    /**
     * Always 0, taken from defaultState when the interface is initialised.
     */
    int DEFAULT_STATE = defaultState();

    static int defaultState() {
        return 0;
    }

    public static final class JobDefaults {
        /**
         * Applies defaults from mask bits: bit 1 forces onCancelling to false, and bit 2 turns
         * invokeImmediately on. Mask 3 gives false and true; mask 0 keeps onCancelling and gives
         * false.
         */
        public static DisposableHandle invokeOnCompletionHandle(Job job, boolean onCancelling, JobNode handler, int mask) {
            if ((mask & 1) != 0) {
                onCancelling = false;
            }
            boolean invokeImmediately = (mask & 2) != 0;
            return job.invokeOnCompletionHandle(onCancelling, invokeImmediately, handler);
        }
    }

    public static final class JobKey implements CoroutineContext.Key<Job> {
        public static final JobKey INSTANCE = new JobKey();
    }
}
