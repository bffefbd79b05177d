/*
 * What the product relation cells show and how they are laid out; a missing type scrolls.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties have defaults, so an empty JSON object decodes, and VProductRelationsDisplay()
 * gives a null source with SCROLL, the value VProductRelations falls back to when its display key
 * is missing.
 */
@Serializable
data class VProductRelationsDisplay(
    @SerialName("source")
    val source: VProductRelationsDisplaySource? = null,
    @SerialName("type")
    val type: VProductRelationsDisplayType = VProductRelationsDisplayType.SCROLL,
)
{
    /**
     * Each accessor hands this class's generated serializer to lazyChildSerializerNamed with its
     * own index, 0 or 1, and its own name.
     */
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductRelationsDisplay.colorSizeSingleSerializer")
        @JvmStatic
        fun productPriceDisplaySerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VProductRelationsDisplay.productPriceDisplaySerializer")
    }
}
