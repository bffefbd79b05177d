/*
 * Schedules a one-off JobScheduler job that runs this service, then does the work on a background
 * TaskRunner thread and releases the job through finishJob. scheduleJob builds the job, onStartJob
 * starts the worker and keeps the job open, and finishJob ends it. Exceptions go to
 * Insider.Instance.putException instead of propagating.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import app.dispatch2.TaskRunner;
import app.support.AppHelpers;

import java.util.Random;

public class SessionPayloadJobService extends JobService {
    public static final int SUCCESS_CODE = 0;

    public static void scheduleJob(Context context) {
        try {
            JobInfo.Builder builder = null;
            try {
                Random random = new Random();
                // nextInt(9000000) yields 0..8999999, so the id falls in 1000000..9999999 and each
                // call normally schedules a separate job.
                int jobId = random.nextInt(9000000) + 1000000;
                ComponentName jobService = new ComponentName(context, SessionPayloadJobService.class);
                // The job runs no sooner than 2 s and no later than 7 s after scheduling, with any
                // network connection.
                builder = new JobInfo.Builder(jobId, jobService)
                        .setMinimumLatency(2000L)
                        .setOverrideDeadline(7000L)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                builder.setRequiresBatteryNotLow(false);
            } catch (Exception e) {
                Insider.Instance.putException(e);
                builder = null;
            }
            // builder is null only when building failed above, so nothing is scheduled in that
            // case.
            if (builder != null) {
                ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        try {
            // The true returned below keeps the job open until finishJob calls jobFinished; if the
            // thread cannot start, finishJob releases the job at once.
            new Thread(new TaskRunner(22, this, params)).start();
        } catch (Exception e) {
            finishJob(params);
            Insider.Instance.putException(e);
        }
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        // false asks the system not to reschedule a stopped job.
        return false;
    }

    public final void finishJob(final JobParameters params) {
        try {
            jobFinished(params, false);
            AppHelpers.Companion.insiderLogMessage(F_2.sessionPayloadServiceIsStopped, 4);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}
