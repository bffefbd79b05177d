/*
 * Runs a suspend block on a new CustomerApi, stores its Result in an AppHelper and fires that
 * helper's pending callbacks. asyncBlock returns the helper at once and delivers later, while
 * launchMain posts plain blocks to the main side.
 */
package app.coroutine5

import app.core2.AppHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DualDispatcherRunner(mainDispatcher: CoroutineDispatcher, asyncDispatcher: CoroutineDispatcher) {

    /**
     * With a parallelism of one, each view runs a single task at a time, so blocks launched
     * through this runner never overlap on it.
     */
    private val mainDispatcher = mainDispatcher.limitedParallelism(1)
    private val asyncDispatcher = asyncDispatcher.limitedParallelism(1)

    suspend fun runAndDeliver(block: suspend CustomerApi.() -> Any?, deferred: AppHelper) {
        val api = CustomerApi()
        val result = runCatching { api.block() }

        // Rethrow if it's an assertion error crash
        result.exceptionOrNull()?.let { if (it is AssertionError) throw it }
        deferred.result = result
        // Each callback is cleared before use, so it fires at most once, and a callback that does
        // not match the outcome is still discarded.
        deferred.onFailure?.let {
            deferred.onFailure = null
            result.exceptionOrNull()?.run { it.invoke(this) }
        }
        deferred.onSuccess?.let {
            deferred.onSuccess = null
            if (result.isSuccess) {
                it(result.getOrNull())
            }
        }
    }

    fun asyncBlock(block: suspend CustomerApi.() -> Any?): AppHelper {
        val deferred = AppHelper()
        CoroutineScope(asyncDispatcher).launch {
            runAndDeliver(block, deferred)
        }
        return deferred
    }

    fun launchMain(block: () -> Unit) {
        CoroutineScope(mainDispatcher).launch { block() }
    }
}
