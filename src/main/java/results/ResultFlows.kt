/*
 * Hands a loaded list on as a one-value flow of ApiResult, the form the page modules collect: a
 * plain list (null as empty) becomes a success, and a list result is passed on as it is.
 */
package results

import app.api.ApiResult
import app.api.ApiSuccess
import app.api.ext.toFlowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A flow that emits this list, or an empty one for null, once as a success. */
fun <T> List<T>?.wrapResultList(): Flow<ApiResult<List<T>>> = flowOf(ApiSuccess(orEmpty()))

/** A flow that emits this list result once. */
fun <T> ApiResult<List<T>>.wrapResultList(): Flow<ApiResult<List<T>>> = toFlowWrapper()
