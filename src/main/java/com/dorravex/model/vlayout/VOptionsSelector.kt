/*
 * Layout attributes of the options selector, which shows one selector per product option. The
 * layout maps each option position to how its values are drawn, in display order; type, spacing
 * and padding place the values, and the options decide what out-of-stock values allow.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VOptionsSelector")
data class VOptionsSelector(
    @SerialName("layout")
    val layout: Map<OptionIdentifier, OptionDisplayType>? = null,
    @SerialName("type")
    val type: VSingleVariationSelectorType? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("autoSetDefaultVariation")
    val autoSetDefaultVariation: Boolean? = null,
    @SerialName("options")
    val options: VSelectorOptions? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VOptionsSelector.colorSizeSingleSerializer")
        @JvmStatic
        fun displayTypeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VOptionsSelector.displayTypeSerializer")
        @JvmStatic
        fun displayOptionSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VOptionsSelector.displayOptionSerializer")
    }
    /**
     * How the values of the option at this position are drawn, or null when the layout has no
     * entry for it.
     */
    fun findOptionsSelectorType(optionIdentifier: OptionIdentifier): OptionDisplayType? =
        layout?.get(optionIdentifier)
}
