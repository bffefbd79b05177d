/*
 * What decides whether a badge shows on a product, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Lists the conditions a BadgeSourceConfig can name. The generated serializer reads each constant
 * by its SerialName, so a name not listed here fails to decode.
 */
@Serializable
enum class BadgeSource {
    @SerialName("tag") Tag,
    @SerialName("metafield") Metafield,
    @SerialName("outOfStock") OutOfStock,
    @SerialName("sale") Sale,
    @SerialName("lowStock") LowStock,
    @SerialName("new") New,
    @SerialName("relatedProductsRequired") RelatedProductsRequired,
    @SerialName("productBadge") ProductBadge,
    ;
    /**
     * lazyValue hands out the generated serializer with its type erased.
     */
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
