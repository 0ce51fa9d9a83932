// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Tasks): makes finished tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    // Every task here is complete when made, so the combined task is too.
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return new Task<>(Arrays.asList(tasks), null);
    }
}
