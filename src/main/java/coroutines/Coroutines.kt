/*
 * kotlinx.coroutines' launch in the compiled form the decompiled code calls: launch(scope,
 * context, start, block, mask), where a set bit of mask means "use the default" for the context
 * (bit 1) and the start mode (bit 2). ScopeHandle and SubscriptionEffect are the scope and the job.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias ScopeHandle = CoroutineScope

typealias SubscriptionEffect = Job

object Coroutines {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        val launchContext = if (mask and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext
        val launchStart = if (mask and 2 != 0) CoroutineStart.DEFAULT else start ?: CoroutineStart.DEFAULT
        return scope.launch(launchContext, launchStart, block)
    }
}
