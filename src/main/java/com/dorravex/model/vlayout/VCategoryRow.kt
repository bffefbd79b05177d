/*
 * Layout attributes of a row of products from one category, or of the recently viewed products
 * when categoryId is "recentlyViewed". The row has a title with the category name and a subtitle
 * link; each builder fills unset font settings with "regular", size 16 and black.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VCategoryRow")
data class VCategoryRow(
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("subtitleFontType")
    val subtitleFontType: String? = null,
    @SerialName("subtitleFontSize")
    val subtitleFontSize: Int? = null,
    @SerialName("subtitleFontColor")
    val subtitleFontColor: ColorConfig? = null,
) : VLayoutItemAttributes() {
    fun generateTitleTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = titleFontType ?: "regular",
            fontSize = titleFontSize ?: 16,
            textColor = titleFontColor?.color ?: "#000000",
        ),
    )

    fun generateSubTitleTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = subtitleFontType ?: "regular",
            fontSize = subtitleFontSize ?: 16,
            textColor = subtitleFontColor?.color ?: "#000000",
        ),
    )
}
