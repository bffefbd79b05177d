/*
 * Layout attributes of the product note field used for monograms: field colours, font and border,
 * the title above it and the hint text inside it.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductNote")
data class VProductNote(
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("borderRadius")
    val borderRadius: Int? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderWidth")
    val borderWidth: Float? = null,
    @SerialName("titleText")
    val titleText: String? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("hintText")
    val hintText: String? = null,
) : VLayoutItemAttributes()
