/*
 * Stand-in (MoEngage SDK): the log texts of the core controller's lifecycle registration, chosen by
 * messageType, built only when the logger reads them.
 */
package lifecycle

import core.internal.CoreController

class CoreControllerLogMessage(
    @JvmField val controller: CoreController,
    @JvmField val messageType: Int,
) : () -> String {

    override fun invoke(): String {
        return when (messageType) {
            11 -> "Core_CoreController registerActivityLifecycle(): will register activity callbacks"
            12 -> "Core_CoreController registerActivityLifecycle(): activity callbacks are already registered"
            13 -> "Core_CoreController registerActivityLifecycle(): registering activity callbacks"
            14 -> "Core_CoreController registerProcessLifecycleObserver(): will register the process observer"
            15 -> "Core_CoreController registerProcessLifecycleObserver(): the process observer is already registered"
            16 -> "Core_CoreController registerProcessLifecycleObserver(): not on the main thread, registering there"
            else -> "Core_CoreController registerProcessLifecycleObserver(): "
        }
    }
}
