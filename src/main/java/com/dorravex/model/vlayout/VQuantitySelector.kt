/*
 * Holds the serializable settings of a quantity selector layout item, each read from the JSON key
 * named in its SerialName.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take these defaults, so allowsScroll is true and every other field
 * is null; defaultSelectedIndex is kept as given, without comparing it to the size of options.
 */
@Serializable
data class VQuantitySelector(
    @SerialName("options")
    val options: List<VQuantitySelectorOption>? = null,
    @SerialName("allowsScroll")
    val allowsScroll: Boolean = true,
    @SerialName("defaultSelectedIndex")
    val defaultSelectedIndex: Int? = null,
    @SerialName("selectedStateStyle")
    val selectedStateStyle: LabelTheme? = null,
    @SerialName("unselectedStateStyle")
    val unselectedStateStyle: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun enumSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VQuantitySelector.enumSerializer")
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VQuantitySelector.alignmentSerializer")
    }
    /**
     * Gives the spacing to use between cells and falls back to zero when none is set, so 8.5 stays
     * 8.5 and null becomes 0.
     */
    fun actualCellSpacing(): Float = cellSpacing ?: 0f
}
