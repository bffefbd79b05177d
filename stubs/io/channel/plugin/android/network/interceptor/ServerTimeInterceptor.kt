/*
 * Stand-in (Channel.io plugin SDK): keeps the server's clock offset from each response's Date
 * header.
 */
package io.channel.plugin.android.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers.getDate("Date")?.let { serverOffsetMillis = it.time - System.currentTimeMillis() }
        return response
    }

    companion object {
        @Volatile
        @JvmStatic
        var serverOffsetMillis: Long = 0L
    }
}
