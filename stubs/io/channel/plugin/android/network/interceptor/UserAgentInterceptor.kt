/*
 * Stand-in (Channel.io plugin SDK): names the plugin in each API request's user agent.
 */
package io.channel.plugin.android.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "ChannelPlugin Android").build())
}
