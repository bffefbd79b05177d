/*
 * Result of a backend call as the Retrofit interfaces return it: ApiSuccess with the decoded body,
 * or ApiError with what went wrong. ErrorLoggingCall builds both.
 */
package app.api

sealed class ApiResult<out T>

/** A successful response; [value] is the decoded body, which may be null. */
data class ApiSuccess<out T>(@JvmField val value: T) : ApiResult<T>()

/** A failed call or a response that could not be turned into a value. */
data class ApiError<out T>(@JvmField val exception: Throwable) : ApiResult<T>()
