/*
 * Body of the shopify/restock-notification calls: the device's FCM token and the product (and
 * variant) whose restock the customer is asking to hear about.
 */
package app.coroutines

import kotlinx.serialization.Serializable

@Serializable
data class RestockNotificationRequest(
    val token: String,
    val productId: String,
    val variantId: String?,
)
