/*
 * Holds a NotificationApi for callers and adds no behaviour of its own.
 */
package app.notification

class NotificationClient(
    val notificationApi: NotificationApi
)
