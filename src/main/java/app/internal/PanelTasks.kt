/* The coroutine blocks app.internal.LaunchFunction0 launches on a panel controller (the continuation slot is null when they are made). */
package app.internal

import kotlinx.coroutines.CoroutineScope
import panels.PanelController

fun ControllerLaunchTask(controller: PanelController?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    controller?.launch()
}

fun ControllerResetTask(controller: PanelController?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    controller?.reset()
}
