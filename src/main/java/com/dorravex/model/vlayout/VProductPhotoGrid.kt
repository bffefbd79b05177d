/*
 * Layout attributes of a photo grid of recommended products.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name VProductPhotoGrid identifies this class in serialized form, and
 * recommendationType decodes to null when its key is absent.
 */
@Serializable
@SerialName("VProductPhotoGrid")
data class VProductPhotoGrid(
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
) : VLayoutItemAttributes()
{
    /**
     * The accessor hands this class's generated serializer, index 0 and its own qualified name to
     * lazyChildSerializerNamed.
     */
    companion object {
        /**
         * JvmStatic makes the accessor a static method of VProductPhotoGrid for Java callers.
         */
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductPhotoGrid.colorSizeSingleSerializer")
    }
}
