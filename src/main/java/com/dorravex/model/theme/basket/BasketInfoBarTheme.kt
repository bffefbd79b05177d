/*
 * Holds the styling for the basket info bar as a kotlinx.serialization model decoded from theme
 * JSON. Every property is nullable with a null default, so a key missing from the JSON decodes to
 * null instead of failing.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a property leaves its JSON key unchanged.
 */
@Serializable
data class BasketInfoBarTheme(
    @SerialName("basketMessage")
    val basketMessage: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("itemsCount")
    val itemsCount: LabelTheme? = null,
    @SerialName("totalCost")
    val totalCost: LabelTheme? = null,
    @SerialName("subtitleTotal")
    val subtitleTotal: SubtitleTotalTheme? = null,
    @SerialName("buttons")
    val buttons: BasketInfoBarButtonsTheme? = null,
    @SerialName("disabledButtons")
    val disabledButtons: BasketInfoBarButtonsTheme? = null,
    @SerialName("checkoutPointsTheme")
    val checkoutPointsTheme: CheckoutPointsTheme? = null,
    @SerialName("freeShippingProgressTheme")
    val freeShippingProgressTheme: FreeShippingProgressTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("totalStyle")
    val totalStyle: TotalStyle? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null
) {
    companion object {
        /**
         * Built from the all-default constructor, so every field is null; one shared instance
         * stands for no styling.
         */
        val empty = BasketInfoBarTheme()
    }
}
