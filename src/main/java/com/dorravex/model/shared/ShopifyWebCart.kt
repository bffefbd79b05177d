/*
 * Serializable cart of line items whose helpers match items by id rendered as a decimal string;
 * both return null when items is null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class ShopifyWebCart(
    val items: List<ShopifyWebCartItem>?,
) {
    fun getAllProductVariantId(): String? {
        // An empty list yields an empty string, e.g. ids 5 and 7 give "5,7".
        return this.items?.joinToString(",") { it.id.toString() }
    }

    fun getProductByVariantId(variantId: String): ShopifyWebCartItem? {
        return this.items?.find { it.id.toString() == variantId }
    }
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
