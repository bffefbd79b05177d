/*
 * Layout attributes of the product quantity picker with its call-to-action button. The button is
 * shown when ctaButtonFontSize is not 0; a tap follows buttonLinker when set, else buys now when
 * isBuyNow, else adds to the bag. ctaLink is the link of the picker's own call to action.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductQuantityPicker")
data class VProductQuantityPicker(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("ctaButtonFontSize")
    val ctaButtonFontSize: Int = 0,
    @SerialName("ctaButtonFontType")
    val ctaButtonFontType: String? = null,
    @SerialName("ctaButtonFontColor")
    val ctaButtonFontColor: ColorConfig? = null,
    @SerialName("ctaButtonBackgroundColor")
    val ctaButtonBackgroundColor: ColorConfig? = null,
    @SerialName("buttonLinker")
    val buttonLinker: LinkConfig? = null,
    @SerialName("isBuyNow")
    val isBuyNow: Boolean = false,
    @SerialName("ctaLink")
    val ctaLink: LinkConfig? = null,
) : BaseQuantityPickerView() {
    /**
     * Unset settings fall back to "regular", white text and a black button.
     */
    fun generateCtaButtonLabelTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = ctaButtonFontType ?: "regular",
            fontSize = ctaButtonFontSize,
            textColor = ctaButtonFontColor?.color ?: "#FFFFFF",
        ),
        backgroundColor = ctaButtonBackgroundColor?.color ?: "#000000",
    )
}
