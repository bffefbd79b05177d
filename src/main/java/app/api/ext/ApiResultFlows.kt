/*
 * Hands an already received ApiResult on as a flow, for repositories whose callers collect their
 * answers.
 */
package app.api.ext

import app.api.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A flow that emits this result once to each collector. */
fun <T> ApiResult<T>.toFlowWrapper(): Flow<ApiResult<T>> = flowOf(this)
