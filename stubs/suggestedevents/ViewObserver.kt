/*
 * Stand-in (Facebook SDK, suggested events) for the per-activity layout observer as
 * app.support.AppHelpers.startTrackingActivity/stopTrackingActivity drive it: the shared map of
 * observers by activity hash, the tracking flag and the weak activity reference are kept here;
 * each layout pass is handed to the Facebook SDK's own observer for that activity, whose
 * processing (matching the views against the suggested events) the SDK keeps private.
 */
package suggestedevents

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import privateaccess.declaredConstructor
import privateaccess.declaredMethod

class ViewObserver(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    /** The observed activity; null once it has been collected. */
    val activityReference = WeakReference(activity)

    /** True while the observer is registered on the activity's view tree. */
    val isTracking = AtomicBoolean(false)

    /** The SDK's observer for the same activity, which does the processing. */
    private val sdkObserver: Any =
        declaredConstructor(sdkObserverClass, Activity::class.java)
            .newInstance(activity)

    override fun onGlobalLayout() {
        process()
    }

    /** Processes the activity's current views once. */
    fun process() {
        processMethod.invoke(sdkObserver)
    }

    companion object {
        /** Observers by activity hashCode, shared by every start and stop. */
        val observers = HashMap<Int, ViewObserver>()

        // The SDK keeps its observer class internal to its module.
        private val sdkObserverClass = Class.forName("com.facebook.appevents.suggestedevents.ViewObserver")

        private val processMethod =
            declaredMethod(sdkObserverClass, "process")
    }
}
