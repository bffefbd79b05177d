/*
 * Stand-in (engine.io client's XHR polling transport; the served io.socket:engine.io-client keeps
 * these members protected): the transport opens requests and takes their errors, a request takes
 * listeners for its events and is sent.
 */
package transport

interface XhrTransport {
    fun openRequest(settings: RequestSettings): XhrRequest

    fun onError(message: String, cause: Exception?)
}

class RequestSettings {
    var method: String? = null
    var data: String? = null
}

interface XhrRequest {
    fun on(event: String, listener: EventListener)

    fun send()
}

fun interface EventListener {
    fun call(vararg args: Any?)
}

/** Run when a write has gone through. */
typealias WriteCallback = Runnable

/** Kind 1: runs the write callback. */
class RunnableListener(private val callback: WriteCallback, private val kind: Int) : EventListener {
    override fun call(vararg args: Any?) {
        callback.run()
    }
}

/** Kind 2: reports the request's error to the transport. */
class ErrorListener(private val transport: XhrTransport, private val kind: Int) : EventListener {
    override fun call(vararg args: Any?) {
        transport.onError("xhr post error", args.firstOrNull() as? Exception)
    }
}
