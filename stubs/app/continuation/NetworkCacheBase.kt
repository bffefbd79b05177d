/*
 * Stand-in (Usercentrics SDK): the base of the SDK's API repositories. A request is made through
 * the SDK's HTTP client; its body is cached under cacheKey, and when the request fails (or the
 * network strategy says offline) the cached body is used instead.
 */
package app.continuation

import app.cache.EtagCacheStorage
import app.consent.NetworkMode
import app.consent2.ConsentToggle
import app.consent4.UsercentricsUrlResolver
import com.usercentrics.sdk.UsercentricsDomains
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import logging.Logger2
import java.net.HttpURLConnection
import java.net.URL

abstract class NetworkCacheBase(
    val logger: Logger2,
    val cacheStorage: EtagCacheStorage,
    val networkStrategy: ConsentToggle,
) {
    /** A response: its body, HTTP status (0 when it came from the cache) and the user's location header. */
    class Response(val body: String, val statusCode: Int, private val locationHeader: String?) {
        fun location(): UsercentricsLocation = UsercentricsLocation(locationHeader.orEmpty())
    }

    /** The SDK's HTTP client: a GET with headers, answering a Response. */
    class HttpClient {
        fun fetch(url: String, headers: Map<String, String>): Response {
            val connection = URL(url).openConnection() as HttpURLConnection
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            return try {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                Response(body, connection.responseCode, connection.getHeaderField("X-Country-Code"))
            } finally {
                connection.disconnect()
            }
        }
    }

    class Service(val endpoint: UsercentricsUrlResolver, val client: HttpClient)

    abstract val cacheKey: String

    open val service: Service = Service(UsercentricsUrlResolver(NetworkMode.WORLD, UsercentricsDomains()), HttpClient())

    fun requestHeaders(): Map<String, String> = mapOf("Accept" to "application/json")

    suspend fun fetchResponse(isTcfEnabled: Boolean, request: suspend () -> Any?): Response {
        if (!networkStrategy.enabled) {
            try {
                val response = request() as Response
                cacheStorage.put(cacheKey, response.body)
                return response
            } catch (e: Exception) {
                logger.logException("Request for $cacheKey failed, using the cached copy", e)
            }
        }
        val cached = cacheStorage.get(cacheKey) ?: throw IllegalStateException("No cached $cacheKey")
        return Response(cached, 0, null)
    }

    suspend fun fetchBody(isTcfEnabled: Boolean, request: suspend () -> Any?): Any? = fetchResponse(isTcfEnabled, request).body

    /**
     * The two requests under the names the SDK's compiled state machines re-enter
     * (app.continuation.FetchContinuation keeps the repository across the suspension, as
     * fetchResponse needs it afterwards; RefreshContinuation does not, as fetchBody).
     */
    suspend fun fetch(isTcfEnabled: Boolean, request: suspend () -> Any?): Response = fetchResponse(isTcfEnabled, request)

    suspend fun refresh(isTcfEnabled: Boolean, request: suspend () -> Any?): Any? = fetchBody(isTcfEnabled, request)
}
