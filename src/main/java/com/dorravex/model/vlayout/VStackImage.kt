/*
 * Layout attributes of a centred row of images over an optional background image; each image opens
 * the link at its index. Size, spacing and a tint colour are configurable.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VStackImage")
data class VStackImage(
    @SerialName("images")
    val images: List<String> = emptyList(),
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("backgroundImage")
    val backgroundImage: String? = null,
    @SerialName("imageWidth")
    val imageWidth: Int? = null,
    @SerialName("imageHeight")
    val imageHeight: Int? = null,
    @SerialName("imageSpacing")
    val imageSpacing: Int? = null,
    @SerialName("imageColor")
    val imageColor: ColorConfig? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VStackImage.colorSizeSingleSerializer")
        @JvmStatic
        fun aspectRatioSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VStackImage.aspectRatioSerializer")
    }
}
