/*
 * Stand-in (Usercentrics SDK): what an API request runs with: the REST dependencies and the
 * request headers.
 */
package app.coroutine2

interface ApiRequestContext {
    val dependencies: Any

    fun headers(): Map<String, String>
}
