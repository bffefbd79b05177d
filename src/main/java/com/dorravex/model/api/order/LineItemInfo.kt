/*
 * One line of an order: the product and the variation it ordered (the order screens count the
 * lines; the order's product images pick the ordered variation's image by them).
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LineItemInfo(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null,
)
