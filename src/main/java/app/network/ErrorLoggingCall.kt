/*
 * Wraps a call so its result is typed as ApiResult, forwarding cancel, status, request and timeout
 * queries straight to the delegate. Synchronous execution turns a successful response body into
 * ApiSuccess, and it logs and then throws on any failure. Asynchronous execution hands the
 * callback to CallbackWrapper along with this wrapper.
 */
package app.network

import Eq.S_2
import Eq.e_2
import Eq.h_2
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.cardsupport.CallbackWrapper
import fq.L_2
import okhttp3.Request
import timber.log.Timber

class ErrorLoggingCall<T>(val delegate: e_2<T>) : e_2<ApiResult<T>>{
    /**
     * Wraps a clone of the delegate rather than the delegate itself.
     */
    override fun clone(): e_2<ApiResult<T>> {
        return ErrorLoggingCall(delegate.clone())
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: h_2<ApiResult<T>>) {
        delegate.enqueue(CallbackWrapper(20, callback, this))
    }

    override fun execute(): S_2<ApiResult<T>> {
        try {
            val response = delegate.execute()

            val networkResult = response.a

            if (networkResult.isSuccessful) {
                try {
                    // ApiError is returned only if building the success result throws.
                    return S_2.a(ApiSuccess(response.b))
                } catch (e: Exception) {
                    Timber.d(e, "api_call_error", "url:${delegate.request().url().url()}")
                    return S_2.a(ApiError(Error(e.message)))
                }
            } else {
                Timber.e(networkResult.message(), "api_call_error", "url:${delegate.request().url().url()}", "headers:${delegate.request().headers()}", "body:${delegate.request().body()}")
                // The outer catch catches this exception, so the failure is logged a second time
                // and rethrown with this message nested inside a new one.
                throw IllegalStateException("Failure(error=${Error(networkResult.message())})")
            }
        } catch (e: Exception) {
            Timber.e(e.message, "api_call_failure", "url:${delegate.request().url().url()}", "headers:${delegate.request().headers()}", "body:${delegate.request().body()}")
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

    override fun timeout(): L_2 {
        return delegate.timeout()
    }
}
