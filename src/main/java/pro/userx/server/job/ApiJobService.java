/*
 * Copies the job's extras into a Bundle and hands them, with the job id, to an ApiTask on the
 * shared AsyncTask pool; the task's completion callback finishes the job.
 */
package pro.userx.server.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.os.Bundle;

import app.capture.ApiTask;

/**
 * Runs the jobs ApiService schedules: the job id is the task type (1 configs, 2 session upload,
 * 3 app icon) and the extras are its string parameters. The task runs on a pool thread and
 * finishes the job when done.
 */
public final class ApiJobService extends JobService {
    @Override
    public final boolean onStartJob(final JobParameters params) {
        Bundle bundle = new Bundle(params.getExtras());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ApiTask(this, bundle, params.getJobId(), () -> jobFinished(params, false)));
        // Returning true tells the scheduler that work continues after this method returns;
        // jobFinished with false then ends the job without a reschedule.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false means a job the system stops is not rescheduled; the running task is not
        // cancelled here.
        return false;
    }
}
