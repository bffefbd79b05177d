/*
 * Maps lowercase order status strings in JSON to these constants; under default Json settings, an
 * unlisted string fails decoding.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrdersStatus {
    @SerialName("refunded") Refunded,
    @SerialName("cancelled") Cancelled,
    @SerialName("shipped") Shipped,
    @SerialName("fulfilled") Fulfilled,
    @SerialName("delivered") Delivered,
    @SerialName("processing") Processing
}
