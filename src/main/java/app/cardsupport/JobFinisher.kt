/* Finishes a job service's job once the work handed to it is done (needsReschedule as given). */
package app.cardsupport

import android.app.job.JobParameters
import android.app.job.JobService

class JobFinisher(
    private val service: JobService,
    private val params: JobParameters,
    private val needsReschedule: Boolean,
) : Runnable {
    override fun run() {
        service.jobFinished(params, needsReschedule)
    }
}
