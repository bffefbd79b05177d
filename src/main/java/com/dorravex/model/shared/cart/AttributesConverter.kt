/*
 * Turns a cart attribute list into one JSON array string and back with the default Json instance,
 * so the list can be stored as a single text value.
 */
package com.dorravex.model.shared.cart

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.dorravex.model.api.cart.CartAttributeItem

internal class AttributesConverter {
    fun fromAttributeList(value: List<CartAttributeItem>?): String? {
        return value?.run {
            // A null list gives null instead of a string, so a missing value stays missing rather
            // than becoming "[]".
            Json.encodeToString(ListSerializer(CartAttributeItem.serializer()), this)
        }
    }

    fun toAttributeList(value: String?): List<CartAttributeItem>? {
        return value?.run {
            // Malformed JSON or unknown keys make decodeFromString throw rather than return null.
            Json.decodeFromString(ListSerializer(CartAttributeItem.serializer()), this)
        }
    }
}
