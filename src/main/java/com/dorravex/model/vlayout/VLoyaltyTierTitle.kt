/*
 * Layout attributes of the loyalty tier title: the tier label, the tier name label and the welcome
 * line.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyTierTitle")
data class VLoyaltyTierTitle(
    @SerialName("tierLabel")
    val tierLabel: LabelTheme? = null,
    @SerialName("tierValueLabel")
    val tierValueLabel: LabelTheme? = null,
    @SerialName("welcomeLabel")
    val welcomeLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
