/*
 * Wraps one ApiResult so it can be pushed into a flow collector later, as often as invoked.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured result unchanged
class ReplyEmitter(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(result)
    }
}
