/*
 * Serializable theme of the subscription selector on the product page: the look of the selected
 * and unselected option cards, the labels of titles, prices, badges and disclaimers, the dropdowns,
 * the divider between options, padding and spacing.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * selectedOption, unselectedOption, dividerTint, spacing and sellingPlanDescription are never
 * null; the labels default to null.
 */
@Serializable
data class SubscriptionSelectorTheme(
    @SerialName("selectedOption")
    val selectedOption: SubscriptionBackground = SubscriptionBackground(),
    @SerialName("unselectedOption")
    val unselectedOption: SubscriptionBackground = SubscriptionBackground(),
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("discountBadge")
    val discountBadge: LabelTheme? = null,
    @SerialName("regularPrice")
    val regularPrice: LabelTheme? = null,
    @SerialName("discountedPrice")
    val discountedPrice: LabelTheme? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: LabelTheme? = null,
    @SerialName("disclaimerSubscribe")
    val disclaimerSubscribe: LabelTheme? = null,
    @SerialName("disclaimerOneTime")
    val disclaimerOneTime: LabelTheme? = null,
    @SerialName("labels")
    val labels: LabelTheme? = null,
    @SerialName("subscriptionDropdown")
    val subscriptionDropdown: LabelTheme? = null,
    @SerialName("subscriptionsQuantityDropdown")
    val subscriptionsQuantityDropdown: LabelTheme? = null,
    @SerialName("quantityDropdown")
    val quantityDropdown: LabelTheme? = null,
    @SerialName("dropdown")
    val dropdown: LabelTheme? = null,
    @SerialName("dividerText")
    val dividerText: LabelTheme? = null,
    @SerialName("dividerTint")
    val dividerTint: String = "#000000",
    @SerialName("sellingPlanDescription")
    val sellingPlanDescription: VennTextStyle = VennTextStyle(),
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("spacing")
    val spacing: Float = 0f,
)
