/*
 * Turns a cart line's gift details into a JSON object string and back with the default Json
 * instance; null passes through unchanged in both directions.
 */
package com.dorravex.model.shared.cart

import kotlinx.serialization.json.Json
import com.dorravex.model.api.cart.CartLineItemGiftDetails

class GiftDetailsConverter {
    fun fromGiftDetails(value: CartLineItemGiftDetails?): String? {
        return value?.run {
            Json.encodeToString(CartLineItemGiftDetails.serializer(), this)
        }
    }

    fun toGiftDetails(value: String?): CartLineItemGiftDetails? {
        return value?.run {
            Json.decodeFromString(CartLineItemGiftDetails.serializer(), this)
        }
    }
}
