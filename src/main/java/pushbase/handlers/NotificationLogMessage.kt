/*
 * Maps a version number to a fixed log message for notification building, handling, click
 * processing and helper operations. No message includes runtime data, so the result depends only
 * on the version. Each caller passes the number that matches its own call site, as PayloadRunnable
 * does with 19 when it processes server driven config. Messages that end in ": " carry no detail
 * text of their own.
 */
package pushbase.handlers

import kotlin.jvm.functions.Function0

internal class NotificationLogMessage(
    notificationPayload: Any?,
    val version: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // The numbering is positional. Renumbering or inserting a branch changes the text that
        // every existing caller gets. Any version above 28, and any negative one, falls through to
        // the permission-request text.
        return when (version) {
            0 -> "PushBase_8.3.0_NotificationBuilder setNotificationLargeIcon(): Setting Large Icon Failed."
            1 -> "PushBase_8.3.0_NotificationHandler buildNotification() : "
            2 -> "PushBase_8.3.0_NotificationHandler getNotificationIntent() : Fetching notification intent."
            3 -> "PushBase_8.3.0_NotificationHandler handleNotification() : Campaign should only be saved in inbox, will save and return."
            4 -> "PushBase_8.3.0_NotificationHandler handleNotification() : Build image notification."
            5 -> "PushBase_8.3.0_NotificationHandler handleNotification() : re-posting not required."
            6 -> "PushBase_8.3.0_NotificationHandler handleNotification() : "
            7 -> "PushBase_8.3.0_NotificationHandler handleNotification() : Will process notification payload."
            8 -> "PushBase_8.3.0_NotificationHandler handleShowMultipleNotification() : showMultipleNotification is disabled, cancelling notification update."
            9 -> "PushBase_8.3.0_NotificationHandler notifyNotificationCleared() : Notifying notification Clear/dismiss"
            10 -> "PushBase_8.3.0_NotificationHandler notifyNotificationReceived() : Notifying notification received if required."
            11 -> "PushBase_8.3.0_NotificationHandler onNotificationClick() : Will process notification click."
            12 -> "PushBase_8.3.0_NotificationHandler onNotificationClick() : SDK processing notification click"
            13 -> "PushBase_8.3.0_NotificationHandler onNotificationClick() : "
            14 -> "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : "
            15 -> "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : Will add campaign to inbox if needed"
            16 -> "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : Passing onPostNotificationReceived() callback"
            17 -> "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : completed postNotificationProcessing()"
            18 -> "PushBase_8.3.0_NotificationHandler processInboxOnlyCampaign() : Campaign need not be shown in notification drawer. Will be saved in inbox."
            19 -> "PushBase_8.3.0_NotificationHandler processServerDrivenConfig() : Processing server driven config"
            20 -> "PushBase_8.3.0_NotificationHandler removeExistingNotificationFromDrawerIfAny() : "
            // Versions 21 and 22 return identical text, so a log line alone cannot show which of
            // the two callers wrote it.
            21 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
            22 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
            23 -> "PushBase_8.3.0_PushHelper handlePushPayload(): "
            24 -> "PushBase_8.3.0_PushHelper handlePushPayload() : "
            // This is the only message split over two literals, and they join into one sentence.
            25 -> "PushBase_8.3.0_PushHelper handlePushPayload() : MoEngage SDK is not initialised, or initialised for a " +
                    "different environment."
            26 -> "PushBase_8.3.0_PushHelper logNotificationClick() : Will process notification click"
            27 -> "PushBase_8.3.0_PushHelper navigateToNotificationSettings(): "
            28 -> "PushBase_8.3.0_PushHelper navigateToSettings() : "
            else -> "PushBase_8.3.0_PushHelper requestNotificationPermission() : requesting push permission if needed"
        }
    }

}
