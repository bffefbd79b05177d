/*
 * The kinds of summary row an order's footer can list, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderFooterType {
    @SerialName("discount") Discount,
    @SerialName("shipping") Shipping,
    @SerialName("subtotal") Subtotal,
    @SerialName("total") Total,
    @SerialName("paymentStatus") PaymentStatus,
    @SerialName("fulfillmentStatus") FulfillmentStatus,
    @SerialName("orderPlaced") OrderPlaced,
    @SerialName("return") Return,
    @SerialName("tax") Tax,
}
