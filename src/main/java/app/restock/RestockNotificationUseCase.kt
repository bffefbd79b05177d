/*
 * What a restock unsubscribe needs once the backend agreed: the stored restock records
 * (preferences) and the restock notification repository that drops a product's notices.
 */
package app.restock

import preferences.VennSharedPreferences

class RestockNotificationUseCase(
    val repository: VennSharedPreferences,
    val notificationStore: RestockNotificationsRepository,
)
