/*
 * Lists where an overlay label's value can come from, with explicit serialized names.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OverlayLabelSource {
    /**
     * Renaming a constant keeps its serialized form; renaming a SerialName changes it.
     */
    @SerialName("metafield")
    Metafield,

    @SerialName("tag")
    Tag,

    @SerialName("variantMetafield")
    VariantMetafield,

    @SerialName("loyaltyPoints")
    LoyaltyPoints,

    @SerialName("loyaltyTierName")
    LoyaltyTierName,

    @SerialName("firstName")
    FirstName,

    @SerialName("lastName")
    LastName,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
