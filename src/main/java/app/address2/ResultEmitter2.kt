/*
 * Keeps a single ApiResult and re-emits it unchanged on every invocation with a collector.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured result unchanged
class ResultEmitter2(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(result)
    }
}
