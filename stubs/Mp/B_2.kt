/*
 * Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): R8's merge of FlowKt/StateFlowKt
 * functions; only the members called by compiled files so far.
 */
package Mp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object B_2 {
    /** collectLatest(flow, action) */
    @JvmStatic
    suspend fun <T> k(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** first(flow), called with the caller's continuation (app.delegate.DelegatingAdapter.g). */
    @JvmStatic
    fun s(flow: Flow<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
