/*
 * Turns a list of bundle product items into one JSON array string and back with the default Json
 * instance; null input gives null output in both directions.
 */
package com.dorravex.model.shared.cart

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.dorravex.model.api.cart.CartBundleProductItem

internal class BundleProductsConverter {
    fun fromBundleProductList(value: List<CartBundleProductItem>?): String? {
        return value?.run {
            Json.encodeToString(ListSerializer(CartBundleProductItem.serializer()), this)
        }
    }

    fun toBundleProductList(value: String?): List<CartBundleProductItem>? {
        return value?.run {
            // An empty string is not valid JSON, so decoding it throws, just as malformed input or
            // unknown keys do.
            Json.decodeFromString(ListSerializer(CartBundleProductItem.serializer()), this)
        }
    }
}
