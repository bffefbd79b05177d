/*
 * Turns a single cart line's cost into a JSON object string and back with the default Json
 * instance; null passes through in both directions.
 */
package com.dorravex.model.shared.cart

import kotlinx.serialization.json.Json
import com.dorravex.model.api.cart.CartLineItemCost

internal class CartLineItemCostConverter {
    fun fromCartLineItemCost(value: CartLineItemCost?): String? {
        return value?.run {
            Json.encodeToString(CartLineItemCost.serializer(), this)
        }
    }

    fun toCartLineItemCost(value: String?): CartLineItemCost? {
        return value?.run {
            // Malformed input or fields that CartLineItemCost does not declare cause decoding to
            // throw.
            Json.decodeFromString(CartLineItemCost.serializer(), this)
        }
    }
}
