/*
 * Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): R8's merge of FlowKt/StateFlowKt
 * functions; only the members called by compiled files so far.
 */
package Mp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object B_2 {
    /** collectLatest(flow, action) */
    @JvmStatic
    suspend fun <T> k(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
