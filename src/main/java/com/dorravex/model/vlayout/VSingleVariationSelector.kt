/*
 * Holds the display settings for a selector of one product option, decoded from JSON with
 * kotlinx.serialization as a subclass of VLayoutItemAttributes. Every property has a default, so a
 * JSON object that omits any key still decodes and the missing value takes that default. Most
 * defaults are null, optionName falls back to an empty string and autoSetDefaultVariation to true.
 * The button styling comes in three parallel sets: unprefixed, "secondary" and "selected". Each
 * set has its own colour, border width, border colour, border radius and border type.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name is the value kotlinx.serialization writes and matches to pick this
 * class when a VLayoutItemAttributes is decoded polymorphically. Each property's serial name
 * repeats the Kotlin name, so renaming a property leaves the JSON keys unchanged.
 * autoSetDefaultVariation is nullable with a default of true, so an absent key gives true but an
 * explicit JSON null decodes to null. Code reading it must therefore handle three states, not two.
 */
@SerialName("VSingleVariationSelector")
@Serializable
data class VSingleVariationSelector(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("optionName")
    val optionName: String = "",
    @SerialName("padding")
    val padding: Int? = null,
    @SerialName("alwaysShow")
    val alwaysShow: Boolean? = null,
    @SerialName("borderWidth")
    val borderWidth: Float? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderRadius")
    val borderRadius: Int? = null,
    @SerialName("minButtonWidth")
    val minButtonWidth: Float? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("secondaryButtonColor")
    val secondaryButtonColor: ColorConfig? = null,
    @SerialName("secondaryBorderWidth")
    val secondaryBorderWidth: Float? = null,
    @SerialName("secondaryBorderColor")
    val secondaryBorderColor: ColorConfig? = null,
    @SerialName("secondaryBorderRadius")
    val secondaryBorderRadius: Int? = null,
    @SerialName("secondaryFontColor")
    val secondaryFontColor: ColorConfig? = null,
    @SerialName("secondaryButtonBorderType")
    val secondaryButtonBorderType: String? = null,
    @SerialName("selectedBorderWidth")
    val selectedBorderWidth: Float? = null,
    @SerialName("selectedBorderColor")
    val selectedBorderColor: ColorConfig? = null,
    @SerialName("selectedBorderRadius")
    val selectedBorderRadius: Int? = null,
    @SerialName("selectedFontColor")
    val selectedFontColor: ColorConfig? = null,
    @SerialName("selectedFontSize")
    val selectedFontSize: Int? = null,
    @SerialName("selectedFontType")
    val selectedFontType: String? = null,
    @SerialName("selectedButtonBorderType")
    val selectedButtonBorderType: String? = null,
    @SerialName("selectedButtonColor")
    val selectedButtonColor: ColorConfig? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("buttonColor")
    val buttonColor: ColorConfig? = null,
    @SerialName("buttonBorderType")
    val buttonBorderType: String? = null,
    @SerialName("outOfStockCrossColor")
    val outOfStockCrossColor: ColorConfig? = null,
    @SerialName("outOfStockCrossStyle")
    val outOfStockCrossStyle: VennCrossStyle? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("capitalised")
    val capitalised: Boolean? = null,
    @SerialName("customFont")
    val customFont: Boolean? = null,
    @SerialName("buttonPadding")
    val buttonPadding: Float? = null,
    @SerialName("fontType")
    val fontType: String? = null,
    @SerialName("type")
    val type: VSingleVariationSelectorType? = null,
    @SerialName("preOrderUnSelectedLabel")
    val preOrderUnSelectedLabel: LabelTheme? = null,
    @SerialName("preOrderSelectedLabel")
    val preOrderSelectedLabel: LabelTheme? = null,
    @SerialName("tagMetafield")
    val tagMetafield: MetaFieldConfig? = null,
    @SerialName("autoSetDefaultVariation")
    val autoSetDefaultVariation: Boolean? = true,
    @SerialName("options")
    val options: VSelectorOptions? = null,
): VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VSingleVariationSelector.alignmentSerializer")
        @JvmStatic
        fun enumSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VSingleVariationSelector.enumSerializer")
        @JvmStatic
        fun typeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VSingleVariationSelector.typeSerializer")
    }
}
