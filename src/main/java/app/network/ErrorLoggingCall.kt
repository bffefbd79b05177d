/*
 * Wraps a call so its result is typed as ApiResult, forwarding cancel, status, request and timeout
 * queries straight to the delegate. Synchronous execution turns a successful response body into
 * ApiSuccess, and it logs and then throws on any failure. Asynchronous execution hands the
 * callback a success or an ApiError in place of every failure, so suspend callers never see an
 * exception from the call itself.
 */
package app.network

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ErrorLoggingCall<T>(val delegate: Call<T>) : Call<ApiResult<T>>{
    /**
     * Wraps a clone of the delegate rather than the delegate itself.
     */
    override fun clone(): Call<ApiResult<T>> {
        return ErrorLoggingCall(delegate.clone())
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A non-2xx response becomes an ApiError carrying the status message.
                val result: ApiResult<T> =
                    if (response.isSuccessful) {
                        ApiSuccess(response.body() as T)
                    } else {
                        Timber.e(response.message(), "api_call_error", "url:${call.request().url.toUrl()}")
                        ApiError(Error(response.message()))
                    }
                callback.onResponse(this@ErrorLoggingCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Timber.e(t.message, "api_call_failure", "url:${call.request().url.toUrl()}")
                callback.onResponse(this@ErrorLoggingCall, Response.success(ApiError(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> {
        try {
            val response = delegate.execute()

            val networkResult = response.raw()

            if (networkResult.isSuccessful) {
                try {
                    // ApiError is returned only if building the success result throws.
                    return Response.success(ApiSuccess(response.body() as T))
                } catch (e: Exception) {
                    Timber.d(e, "api_call_error", "url:${delegate.request().url.toUrl()}")
                    return Response.success(ApiError(Error(e.message)))
                }
            } else {
                Timber.e(networkResult.message, "api_call_error", "url:${delegate.request().url.toUrl()}", "headers:${delegate.request().headers}", "body:${delegate.request().body}")
                // The outer catch catches this exception, so the failure is logged a second time
                // and rethrown with this message nested inside a new one.
                throw IllegalStateException("Failure(error=${Error(networkResult.message)})")
            }
        } catch (e: Exception) {
            Timber.e(e.message, "api_call_failure", "url:${delegate.request().url.toUrl()}", "headers:${delegate.request().headers}", "body:${delegate.request().body}")
            throw IllegalStateException("Failure(error=${Error(e.message)})")
        }
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted()
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
