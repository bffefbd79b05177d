/*
 * Gives view models and services the app's string resources, and the id of the notification
 * channel that MainApplication creates and every local push posts to.
 */
package strings

import android.content.Context

class StringHelper(private val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)

    /** One channel for all app notifications, named after the app's package. */
    fun notificationChannelId(): String = context.packageName + ".notifications"

    /** The same channel id, under the name the push service reads. */
    fun channelId(): String = notificationChannelId()

    /** The same channel id, under the name the local basket reminders read. */
    fun pushChannelId(): String = notificationChannelId()
}
