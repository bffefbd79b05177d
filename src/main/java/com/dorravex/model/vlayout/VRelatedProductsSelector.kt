/*
 * Layout attributes of the row of related product thumbnails to pick from; identifier prefixes the
 * item keys.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VRelatedProductsSelector")
data class VRelatedProductsSelector(
    @SerialName("identifier")
    val identifier: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun displaySourceSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VRelatedProductsSelector.displaySourceSerializer")
    }
}
