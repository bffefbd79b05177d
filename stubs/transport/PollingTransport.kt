/*
 * Stand-in (engine.io client): a polling transport's ready state (1 opening, 2 open, 3 closed),
 * whether it can write, and the events it emits to its listeners.
 */
package transport

import java.util.concurrent.CopyOnWriteArrayList

class PollingTransport {
    var readyState: Int = 0
    var writable: Boolean = false
    val listeners = CopyOnWriteArrayList<(String, Array<out Any?>) -> Unit>()

    fun emit(event: String, vararg args: Any?): PollingTransport {
        for (listener in listeners) listener(event, args)
        return this
    }
}
