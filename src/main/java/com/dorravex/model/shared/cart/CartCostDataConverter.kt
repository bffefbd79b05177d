/*
 * Turns cart cost data into a JSON object string and back with the default Json instance; null
 * passes through unchanged in both directions.
 */
package com.dorravex.model.shared.cart

import kotlinx.serialization.json.Json
import com.dorravex.model.api.cart.CartCostData

internal class CartCostDataConverter {
    fun fromCartCostData(value: CartCostData?): String? {
        return value?.run {
            Json.encodeToString(CartCostData.serializer(), this)
        }
    }

    fun toCartCostData(value: String?): CartCostData? {
        return value?.run {
            // Input that does not match the CartCostData shape throws during decoding.
            Json.decodeFromString(CartCostData.serializer(), this)
        }
    }
}
