/*
 * Forwards lifecycle events to one of three targets chosen by id. Id 0 pushes the event's target
 * state into a navigation back stack and its entries. Id 1 passes the raw event to a callback. Any
 * other id tracks started state on a BackgroundMonitor.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import monitor.BackgroundMonitor
import androidx.navigation.NavBackStackEntry

class LifecycleObserverAdapter(val target: Any?, val id: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (id) {
            0 -> {
                val controller = target as NavControllerBackStack
                // Stored before the graph check, so the host state is kept even when no graph is
                // set.
                controller.hostState = event.targetState
                if (controller.graph != null) {
                    // Iterates over a copy of the back stack.
                    for (entry in controller.currentBackStack.value.toMutableList()) {
                        val holder = (entry as NavBackStackEntry).lifecycleHolder
                        holder.hostLifecycleState = event.targetState
                        // Each entry gets the new host state first, so updateState runs with that
                        // value.
                        holder.updateState()
                    }
                }
            }
            1 -> (target as Function1<Any?, *>).invoke(event)
            else -> {
                val backgroundMonitor = target as BackgroundMonitor
                // Only start and stop change the flag; all other events leave it unchanged.
                when (event) {
                    Lifecycle.Event.ON_START -> backgroundMonitor.isStarted = true
                    Lifecycle.Event.ON_STOP -> backgroundMonitor.isStarted = false
                    else -> {}
                }
            }
        }
    }
}
