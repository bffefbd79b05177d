/*
 * Layout attributes of the row of product cell tags on the product page: background, alignment,
 * the space between tags and whether a share button follows them.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductTags")
data class VProductTags(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("tagPadding")
    val tagPadding: Int = 0,
    @SerialName("displayShareButton")
    val displayShareButton: Boolean? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeAllSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductTags.colorSizeAllSerializer")
    }
}
