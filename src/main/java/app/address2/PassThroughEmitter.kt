/*
 * Wraps an ApiResult and forwards that same instance to the collector each time it is invoked.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PassThroughEmitter(private val source: ApiResult<out Any>) {
    suspend fun invoke(downstream: FlowCollector<ApiResult<out Any>>) {
        downstream.emit(source)
    }
}
