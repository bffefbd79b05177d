/*
 * Layout attributes of the subscription selector, which offers a subscription and a one-time
 * purchase in the configured layout order. It carries the action texts, colour overrides of the
 * selected and unselected options, border and corner flags, which pickers show, the product that
 * replaces the current one for the one-time option, the option flags of both sides, the
 * disclaimer and the descriptions.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSubscriptionSelector")
data class VSubscriptionSelector(
    @SerialName("layout")
    val layout: List<SubscriptionLayout> = emptyList(),
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("oneTimePurchaseActionText")
    val oneTimePurchaseActionText: String? = null,
    @SerialName("defaultSubscriptionActionText")
    val defaultSubscriptionActionText: String? = null,
    @SerialName("backgroundColorOverride")
    val backgroundColorOverride: String? = null,
    @SerialName("selectionBackgroundColorOverride")
    val selectionBackgroundColorOverride: String? = null,
    @SerialName("textColorOverride")
    val textColorOverride: String? = null,
    @SerialName("selectionTextColorOverride")
    val selectionTextColorOverride: String? = null,
    @SerialName("selectionBorderColorOverride")
    val selectionBorderColorOverride: String? = null,
    @SerialName("enableBorders")
    val enableBorders: Boolean = false,
    @SerialName("hasRoundedCorners")
    val hasRoundedCorners: Boolean = false,
    @SerialName("showVariationSelector")
    val showVariationSelector: Boolean = false,
    @SerialName("autoSelectSellingPlan")
    val autoSelectSellingPlan: Boolean = false,
    @SerialName("oneTimeProductOverride")
    val oneTimeProductOverride: String? = null,
    @SerialName("subscriptionOptions")
    val subscriptionOptions: SubscriptionOptions? = null,
    @SerialName("oneTimePruchaseOptions")
    val oneTimePruchaseOptions: SubscriptionOptions? = null,
    @SerialName("disclaimerText")
    val disclaimerText: String? = null,
    @SerialName("selectedDescription")
    val selectedDescription: String = "",
    @SerialName("unselectedDescription")
    val unselectedDescription: String = "",
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VSubscriptionSelector.colorSizeSingleSerializer")
    }
}
