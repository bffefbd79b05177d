/*
 * Holds one ApiResult and emits that same object each time it is invoked with a collector.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured result unchanged
class SuccessEmitter(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(result)
    }
}
