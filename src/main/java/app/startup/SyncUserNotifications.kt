/*
 * Sends the notification setting and time zone ID to the notification API. The `!!` throws before
 * any request is made when `customerId` is null. If the setting was never saved, it defaults to
 * true.
 */
package app.startup

import com.dorravex.model.api.notification.VennUserNotificationRequest
import java.time.ZoneId

suspend fun StartupViewModel.syncUserNotifications(
    customerId: String?,
    zoneId: ZoneId
) {
    notificationRepository.api.updateUserNotification(
        VennUserNotificationRequest(
            customerId!!,
            vennSharedPreferences.customer?.email,
            vennSharedPreferences.customer?.email,
            vennSharedPreferences.sharedPreferences.getBoolean("notifications", true),
            zoneId.id
        )
    )
}
