/*
 * Serializable look of one purchase option card of the subscription selector: background, border,
 * elevation, padding, the check circle, the separator and the option's dropdowns.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * separatorTheme is never null: a missing key gives a separator of width 0.
 */
@Serializable
data class SubscriptionBackground(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("elevation")
    val elevation: Float? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("checkCircleTheme")
    val checkCircleTheme: CheckCircleTheme? = null,
    @SerialName("separatorTheme")
    val separatorTheme: ListSeparatorTheme = ListSeparatorTheme(),
    @SerialName("subscriptionDropdown")
    val subscriptionDropdown: LabelTheme? = null,
    @SerialName("subscriptionsQuantityDropdown")
    val subscriptionsQuantityDropdown: LabelTheme? = null,
    @SerialName("quantityDropdown")
    val quantityDropdown: LabelTheme? = null,
)

/**
 * The round check mark of an option card: its fill colour and border.
 */
@Serializable
data class CheckCircleTheme(
    @SerialName("color")
    val color: String? = null,
    @SerialName("border")
    val border: BorderStyle? = null,
)
