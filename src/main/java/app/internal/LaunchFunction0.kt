/*
 * Launches a task on the captured scope for the same controller: mode 0 runs ControllerLaunchTask,
 * and any other mode runs ControllerResetTask.
 */
package app.internal

import kotlin.jvm.internal.Lambda
import panels.PanelController
import tasks.TaskBuilders
import kotlinx.coroutines.CoroutineScope as TaskScope

class LaunchFunction0(
  val coroutineScope: TaskScope?,
  val controller: PanelController?,
  val mode: Int
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> TaskBuilders.start(coroutineScope, null, null, ControllerLaunchTask(controller, null), 3)
      else -> TaskBuilders.start(coroutineScope, null, null, ControllerResetTask(controller, null), 3)
    }
  }
}
