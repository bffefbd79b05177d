/*
 * Stand-in (MoEngage SDK and media3 internals the tree's R8-merged DispatchRunnable names under
 * the package "activities"): the activity lifecycle handler of an SDK instance, its log messages,
 * and ActionTask, the R8 group of small Runnables (kind 2 is media3's empty surface-sync callback).
 */
package activities

import app.core.SdkInstance

/** An instance's activity lifecycle handler (MoEngage ActivityLifecycleHandler). */
class ActivityLifecycleHandler(@JvmField val sdkInstance: SdkInstance)

/** Log text of the activity lifecycle handler, chosen by [type]. */
class ActivityLogMessage(@Suppress("UNUSED_PARAMETER") owner: Any?, @JvmField val type: Int) : () -> String {
    override fun invoke(): String = when (type) {
        21 -> "Core_ActivityLifecycleHandler onStart() : "
        else -> "Core_ActivityLifecycleHandler onStart() : "
    }
}

/** R8 group of small Runnables; kind 2 does nothing (SurfaceSyncGroup.add's completion callback). */
class ActionTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        // kind 2: the sync group needs a callback; media3 passes an empty one
    }
}
