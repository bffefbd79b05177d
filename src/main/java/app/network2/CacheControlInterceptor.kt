/*
 * Forces a 30-minute max-age Cache-Control header onto every response except those whose URL path
 * has a "checkout" segment.
 */
package app.network2

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cacheControl = CacheControl.Builder()
            .maxAge(30, TimeUnit.MINUTES)
            .build()
        // The check compares whole path segments, so "/cart/checkout/1" is skipped while
        // "/checkouts" still gets the header.
        val url = chain.request().url.pathSegments
        // Checkout responses are passed through unchanged
        if (url.contains("checkout")) return response
        return response.newBuilder()
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}
