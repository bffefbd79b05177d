/*
 * Stand-in (androidx.lifecycle's service dispatcher task, as the decompiled helpers name it):
 * hands one lifecycle event to a registry, at most once.
 */
package dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class EventDispatchTask(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
