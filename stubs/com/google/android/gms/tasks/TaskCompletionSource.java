// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource): the
// producer side of a task, completed once with a result or an exception.
package com.google.android.gms.tasks;

/**
 * Unlike Play services, this stub has no getTask, so the task it stores is never handed out.
 */
public final class TaskCompletionSource<TResult> {
    private Task<TResult> task;

    public synchronized void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public synchronized boolean trySetResult(TResult result) {
        if (task != null) {
            return false;
        }
        task = Tasks.forResult(result);
        return true;
    }

    public synchronized void setException(Exception exception) {
        if (task != null) {
            throw new IllegalStateException("Task is already complete");
        }
        task = Tasks.forException(exception);
    }
}
