/*
 * Holds optional styling for a quantity picker read from serialized layout config, in two groups:
 * the control fields and the quantity fields. Every field defaults to null, so any key may be
 * absent. The two builders turn each group into a LabelTheme, filling gaps with fixed fallbacks
 * and sharing the same padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseQuantityPickerView(
    @SerialName("controlBorderColor")
    val controlBorderColor: ColorConfig? = null,
    @SerialName("controlBorderWidth")
    val controlBorderWidth: Int? = null,
    @SerialName("controlCornerRadius")
    val controlCornerRadius: Int? = null,
    @SerialName("controlFontColor")
    val controlFontColor: ColorConfig? = null,
    @SerialName("controlBackgroundColor")
    val controlBackgroundColor: ColorConfig? = null,
    @SerialName("controlFontSize")
    val controlFontSize: Int? = null,
    @SerialName("controlFontType")
    val controlFontType: String? = null,
    @SerialName("quantityFontColor")
    val quantityFontColor: ColorConfig? = null,
    @SerialName("quantityBackgroundColor")
    val quantityBackgroundColor: ColorConfig? = null,
    @SerialName("quantityFontSize")
    val quantityFontSize: Int? = null,
    @SerialName("quantityFontType")
    val quantityFontType: String? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("BaseQuantityPickerView.colorSizeSingleSerializer: the abstract BaseQuantityPickerView has no generated serializer, so no lazily made child serializer 0")
    }
    /**
     * Builds the control label theme. A missing font type becomes regular and a missing size
     * becomes 0. An unset font color stays null and passes through to VennTextStyle.
     */
    fun generatePickerLabelTheme(): LabelTheme = LabelTheme(
        backgroundColor = this.controlBackgroundColor?.color ?: "#FFFFFF",
        textStyle = VennTextStyle(
            fontStyle = controlFontType ?: "regular",
            fontSize = controlFontSize ?: 0,
            textColor = this.controlFontColor?.color,
        ),
        padding = Padding(top = 0, right = 8, bottom = 0, left = 8),
    )

    /**
     * Mirrors the control builder but reads the quantity fields and uses its own background
     * fallback.
     */
    fun generateQuantityLabelTheme(): LabelTheme = LabelTheme(
        backgroundColor = this.quantityBackgroundColor?.color ?: "#00FFFFFF",
        textStyle = VennTextStyle(
            fontStyle = quantityFontType ?: "regular",
            fontSize = quantityFontSize ?: 0,
            textColor = this.quantityFontColor?.color,
        ),
        padding = Padding(top = 0, right = 8, bottom = 0, left = 8),
    )
}
