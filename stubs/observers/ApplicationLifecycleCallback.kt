/*
 * Stand-in (MoEngage SDK): the activity callbacks the core controller registers with the
 * application; started and stopped activities go to the instance's activity tracker.
 */
package observers

import android.app.Activity
import app.core.SdkInstance
import app.privacy.ActivityObserver

class ApplicationLifecycleCallback(val sdkInstance: SdkInstance, val tracker: ActivityTracker) : ActivityObserver() {

    override fun onActivityStarted(activity: Activity) {
        tracker.onStart(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        tracker.onStop(activity)
    }
}
