/*
 * Adds a Bearer Authorization header to every outgoing request and retries once with a new token
 * when the server answers 403. The token comes from the provider's "api_token" preference and
 * falls back to fetchIdToken when that value is blank.
 */
package app.network2

import auth.AuthTokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val firebaseApiAuthRepository: AuthTokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newHeaders = request.headers.newBuilder()
            .add("Authorization", "Bearer " + runBlocking {
                // A blank or empty stored token triggers fetchIdToken; any other value is read
                // again from preferences and used as is.
                var token = firebaseApiAuthRepository.preferences.getString("api_token", "")!!
                if (token.isBlank()) {
                   firebaseApiAuthRepository.fetchIdToken()
                } else {
                    firebaseApiAuthRepository.preferences.getString("api_token", "")!!
                }
            }).build()

        val newRequest = request.newBuilder().headers(newHeaders).build()

        val response = chain.proceed(newRequest)

        // Retry once with a freshly fetched token
        return if (response.code == 403) {
            // The first response has to be closed before chain.proceed is called again, or its
            // connection and body stay open.
            response.close()
            // The headers are rebuilt from the original request, so the retry carries only the new
            // Authorization header and not the rejected one.
            val newHeaders = chain.request().headers.newBuilder()
                    .add("Authorization", "Bearer " + runBlocking {
                        firebaseApiAuthRepository.fetchIdToken()
                    }).build()

            val newRequest = request.newBuilder().headers(newHeaders).build()
            chain.proceed(newRequest)
        } else {
            response
        }
    }
}
