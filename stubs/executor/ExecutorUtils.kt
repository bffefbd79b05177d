/*
 * Bridge (Sentry replay): Sentry's submitSafely (the replay module keeps it internal): the task runs
 * on the executor and a failure to submit or to run is logged, never thrown.
 */
package executor

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

object ExecutorUtils {
    @JvmStatic
    fun submitSafely(executor: ExecutorService, options: SentryOptions, taskName: String, task: Runnable): Future<*>? =
        try {
            executor.submit {
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task $taskName", e)
                }
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, "Failed to submit task $taskName to executor", e)
            null
        }
}
