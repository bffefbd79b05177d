/* Stand-in (MoEngage SDK, no registry serves it): the push payload (com.moengage.pushbase.model.NotificationPayload). */
package payload

typealias NotificationPayload = com.moengage.pushbase.model.NotificationPayload
