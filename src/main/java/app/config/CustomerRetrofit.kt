/*
 * Where CacheControlInterceptor does not go: a customer's own data (the customer, the products of
 * their orders, their loyalty summary) changes with what they do, so it is read fresh, on the app's Retrofit with a client
 * that has every interceptor but that one. The interceptor's rule (30 minutes on every other answer)
 * is kept for the rest of the app.
 */
package app.config

import app.network2.CacheControlInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun customerRetrofit(retrofit: Retrofit): Retrofit {
    val client = (retrofit.callFactory() as OkHttpClient).newBuilder()
        .apply { networkInterceptors().removeAll { it is CacheControlInterceptor } }
        .build()
    return retrofit.newBuilder().client(client).build()
}
