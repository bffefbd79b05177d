/*
 * Stand-in (MoEngage SDK): counts the activities of the app that are started, as the activity
 * callbacks report them; the app is in the foreground while the count is above zero.
 */
package observers

import android.app.Activity
import app.core.SdkInstance

class ActivityTracker(val sdkInstance: SdkInstance) {

    @Volatile
    var startedActivities: Int = 0
        private set

    @Synchronized
    fun onStart(activity: Activity) {
        startedActivities++
        sdkInstance.logger.log(5) { "Core_ActivityTracker onStart(): ${activity.javaClass.name}" }
    }

    @Synchronized
    fun onStop(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        sdkInstance.logger.log(5) { "Core_ActivityTracker onStop(): ${activity.javaClass.name}" }
    }
}
