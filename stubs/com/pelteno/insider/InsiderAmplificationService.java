/* Stand-in (Insider SDK): the job service that asks for amplification payloads (the request itself is TaskRunnable kind 15). The stand-in starts no work: onStartJob answers that no work runs. */
package com.pelteno.insider;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class InsiderAmplificationService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
