/*
 * Layout attributes of a list of recommended products: how they are picked (recommendation type,
 * placement, tag prefixes or product relation), how many are shown, the body text above them with
 * its font, the background and the horizontal padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductRecommendations")
data class VProductRecommendations(
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
    @SerialName("placementId")
    val placementId: String? = null,
    @SerialName("tagPrefixes")
    val tagPrefixes: List<String>? = null,
    @SerialName("productRelation")
    val productRelation: String? = null,
    @SerialName("productLimit")
    val productLimit: Int? = null,
    @SerialName("bodyText")
    val bodyText: String? = null,
    @SerialName("fontType")
    val fontType: String? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("productRecommendationBackground")
    val productRecommendationBackground: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun displayFilterSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductRecommendations.displayFilterSerializer")
        @JvmStatic
        fun variantsColorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VProductRecommendations.variantsColorSizeSingleSerializer")
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VProductRecommendations.colorSizeSingleSerializer")
    }
    /**
     * Theme of the body text; unset settings fall back to "regular", size 16 and black.
     */
    fun toTextLabel(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = fontType ?: "regular",
            fontSize = fontSize ?: 16,
            textColor = fontColor?.color ?: "#000000",
        ),
    )
}
