/*
 * Stand-in (ChannelIO SDK's bundled, minified okhttp; the SDK is not served): D_2 is the HTTP
 * response as the bundled engine.io polling request reads it (app.delegate.DelegatingAdapter): f its
 * headers (h = as a multimap), c the status code, e() whether it succeeded, close() releases it.
 * Called members only.
 */
package Km

import java.io.Closeable

interface D_2 : Closeable {
    val f: Headers

    val c: Int

    fun e(): Boolean

    /** The response headers; h is their name -> values map. */
    interface Headers {
        fun h(): Map<String, List<String>>
    }
}
