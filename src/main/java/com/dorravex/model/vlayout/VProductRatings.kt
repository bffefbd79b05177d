/*
 * Describes the layout and styling of a product star-rating row, read from JSON with
 * kotlinx.serialization. Every field is nullable with a null default, so a missing key still
 * decodes. The class extends VLayoutItemAttributes and adds totalRating, derived from maxRating.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * Each SerialName repeats its property name, so renaming a property leaves the JSON key unchanged.
 * For totalRating, a maxRating of 4.5 gives 5 and 4.4 gives 4.
 */
@Serializable
data class VProductRatings(
    @SerialName("numberOfStars")
    val numberOfStars: Int? = null,
    @SerialName("maxRating")
    val maxRating: Double? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("filledIcon")
    val filledIcon: ImageTheme? = null,
    @SerialName("unfilledIcon")
    val unfilledIcon: ImageTheme? = null,
    @SerialName("countLabelStyle")
    val countLabelStyle: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun ratingsAlignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductRatings.ratingsAlignmentSerializer")
    }
    /** [maxRating] rounded to a whole number, or 0 when it is not set. */
    val totalRating: Int get() = maxRating?.roundToInt() ?: 0
}
