/*
 * Reports launches from a push notification to analytics: the notification's action with its
 * extras, and the opening itself. Events go to the analytics client once it exists.
 */
package app.analytics2

import android.os.Bundle

class PushNotificationTracker {

    /** The action the notification carried (null when it had none) and the launch's extras. */
    fun sendNotificationAnalytics(action: String?, extras: Bundle?) {
        val params = Bundle(extras ?: Bundle())
        params.putString("notification_action", action ?: "")
        AnalyticsHelper.firebaseAnalytics?.logEvent("push_notification_action", params)
    }

    /** The extras of the notification the app was opened from (none: nothing is sent). */
    fun sendNotificationOpenedEvent(extras: Bundle?) {
        if (extras == null) return
        AnalyticsHelper.firebaseAnalytics?.logEvent("push_notification_opened", Bundle(extras))
    }
}
