/*
 * Reads the value out of an ApiResult for callers that treat a failed call like an empty answer.
 */
package app.api

/** The decoded body of a success, or null when the call failed. */
fun <T> ApiResult<T>.getOrNull(): T? = when (this) {
    is ApiSuccess -> value
    is ApiError -> null
}
