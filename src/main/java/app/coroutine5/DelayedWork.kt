/*
 * Gives one delivery of work through the runner a fixed time budget and cancels the launched job
 * when that budget runs out.
 */
package app.coroutine5

import app.core2.AppHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DelayedWork(
    private val delayMillis: Long,
    private val scheduler: DualDispatcherRunner,
    private val work: suspend CustomerApi.() -> Any?,
    private val deferred: AppHelper
) {
    // The continuation is never resumed, so this waits until the timeout cancels it
    suspend operator fun invoke() = withTimeoutOrNull(delayMillis) {
        suspendCancellableCoroutine<Any?> { cont ->
            val job = launch {
                scheduler.runAndDeliver(work, deferred)
            }
            cont.invokeOnCancellation { job.cancel() }
        }
    }
}
