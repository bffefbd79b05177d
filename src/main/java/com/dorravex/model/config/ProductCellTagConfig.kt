/*
 * Serializable tag shown on product cells: its type ("sale", "outOfStock") or the product tag that
 * shows it, and its look as an image or as a title with colours, border, font size and padding.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCellTagConfig(
    @SerialName("type")
    val type: String? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("title")
    val title: String = "",
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderWidth")
    val borderWidth: Double? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("padding")
    val padding: Int? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ProductCellTagConfig.a")
    }
}
