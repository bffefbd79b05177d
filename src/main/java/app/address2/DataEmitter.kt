/*
 * Retains one ApiResult and forwards it, unmodified, to each collector that invokes the instance.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured result unchanged
class DataEmitter(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(result)
    }
}
