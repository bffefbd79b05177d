/*
 * Stand-in (MoEngage SDK): a deferred step of the core controller, chosen by taskType; type 1
 * (the only one) registers the process observer (posted to the main thread).
 */
package lifecycle

import core.internal.CoreController

class CoreControllerTask(
    @JvmField val controller: CoreController,
    @JvmField val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            1 -> controller.registerProcessObserver()
        }
    }
}
