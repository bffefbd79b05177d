/*
 * Stand-in names (Auth0 SDK) for the networking types as the decompiled request helpers write
 * them, pointed at the SDK's own classes.
 */
package networking

typealias HttpClient = com.auth0.android.request.NetworkingClient
typealias DefaultHttpClient = com.auth0.android.request.DefaultClient

/** The request methods the helpers use. */
object HttpMethod {
    @JvmField
    val GET: com.auth0.android.request.HttpMethod = com.auth0.android.request.HttpMethod.GET
}
