/*
 * Runs one of several deferred operations, chosen by a kind code set at construction, after
 * casting the stored target to the type that branch needs. Kind 0 sends a config request. On an
 * I/O failure while not interrupted, it resets the task and queues a retry on the task's executor.
 * Kind 2 starts a work item once its constraints are met and arms a timeout. The remaining kinds
 * forward single calls: a removal, a start, or posting a paywall action to the UI thread.
 */
package app.core;

import android.os.Handler;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.presentation.premium.PaywallActivity;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ConfigTask fetchConfig = (ConfigTask) target;
                fetchConfig.getClass();
                ConfigFetchTask fetchTask = (ConfigFetchTask) fetchConfig;
                // Thread.interrupted() also clears the interrupt flag, so an interrupt seen here
                // is consumed and the request is skipped.
                if (!Thread.interrupted()) {
                    try {
                        if (false) throw new IOException();
                        RemoteConfigClient client = fetchTask.configClient;
                        client.getClass();
                        ff.y_2 request = client.buildRequest(new String(new byte[]{}));
                        client.execute(request);
                    } catch (IOException e) {
                        // A retry is scheduled only when the thread was not interrupted; failures
                        // after an interrupt end without a retry.
                        if (!Thread.interrupted()) {
                            fetchTask.reset();
                            // The retry is a new ScheduledAction of kind 0 for the same task,
                            // queued after reset() runs.
                            fetchTask.executor.execute(new ScheduledAction(0, fetchTask));
                        }
                    }
                }
                break;
            }
            case 1: {
                TargetResolver.resolve(target);
                Intrinsics.checkNotNullParameter(null, "");
                throw null;
            }
            case 2: {
                androidx.work.impl.background.systemalarm.c_2 workTimerRunnable = (androidx.work.impl.background.systemalarm.c_2) target;
                // g_3 acts as a started flag. Setting it to 1 before any other work sends a second
                // run of this runnable to the "Already started" branch.
                if (workTimerRunnable.g_3 == 0) {
                    workTimerRunnable.g_3 = 1;
                    l1.g.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            Util.newBuilder("onAllConstraintsMet for ").append(workTimerRunnable.c).toString());
                    // If the start call succeeds, a timeout is armed for the work id; otherwise
                    // the runnable's own c() runs.
                    if (workTimerRunnable.d.d.g(workTimerRunnable.l, null)) {
                        v1.a0_2 timeLimiter = workTimerRunnable.d.c;
                        u1.l workSpecId = workTimerRunnable.c;
                        synchronized (timeLimiter.d) {
                            l1.g.d().a(v1.a0_2.e, "Starting timer for " + workSpecId);
                            // a() runs for this id first, then the new timeout and this runnable
                            // are stored under the same id in both maps while the same lock is
                            // held.
                            timeLimiter.a(workSpecId);
                            // The timeout is posted with a 600000 ms delay, which is 10 minutes.
                            v1.a0_2.b_2 timeout = new v1.a0_2.b_2(timeLimiter, workSpecId);
                            timeLimiter.b.put(workSpecId, timeout);
                            timeLimiter.c.put(workSpecId, workTimerRunnable);
                            ((Handler) timeLimiter.a.b).postDelayed(timeout, 600000L);
                        }
                    } else {
                        workTimerRunnable.c();
                    }
                } else {
                    l1.g.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            Util.newBuilder("Already started work for ").append(workTimerRunnable.c).toString());
                }
                break;
            }
            case 3: {
                ((q9.o)target).remove();
                break;
            }
            case 4: {
                u9.p clockSnapper = (u9.p)target;
                clockSnapper.b.start();
                break;
            }
            default: {
                PaywallActivity activity = (PaywallActivity) target;
                activity.getClass();
                // runOnUiThread runs the action at once when already on the UI thread, and
                // otherwise posts it there.
                activity.runOnUiThread(new store.purchase.PurchaseActivatedAction(6, activity));
                break;
            }
        }
    }
}
