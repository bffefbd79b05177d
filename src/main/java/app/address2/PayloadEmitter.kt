/*
 * Captures an ApiResult at construction and emits it unchanged into each collector it is invoked
 * with.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured result unchanged
class PayloadEmitter(private val result: ApiResult<*>) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(result)
    }
}
