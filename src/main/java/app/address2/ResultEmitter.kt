/*
 * Holds one ApiResult and, when invoked, emits it unchanged to the given collector.
 */
package app.address2

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(private val source: ApiResult<out Any>) {
    suspend fun invoke(downstream: FlowCollector<ApiResult<out Any>>) {
        downstream.emit(source)
    }
}
