/*
 * Sends the notification setting and time zone ID to the notification API. The `!!` throws before
 * any request is made when `customerId` is null. If the setting was never saved, it defaults to
 * true.
 * The device's FCM token goes along with them.
 */
package app.startup

import com.dorravex.model.api.notification.VennUserNotificationRequest
import java.time.ZoneId
import app.customer.PreferencesStorage

suspend fun StartupViewModel.syncUserNotifications(
    customerId: String?,
    zoneId: ZoneId
) {
    notificationRepository.notificationApi.sendUserNotification(
        VennUserNotificationRequest(
            (vennSharedPreferences as PreferencesStorage).preferences.getString("fcmToken", "")!!,
            vennSharedPreferences.customer?.email,
            customerId!!,
            (vennSharedPreferences as PreferencesStorage).preferences.getBoolean("notifications", true),
            zoneId.id
        )
    )
}
