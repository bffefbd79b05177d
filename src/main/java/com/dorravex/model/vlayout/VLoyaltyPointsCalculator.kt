/*
 * Layout attributes of the loyalty points calculator module and its padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyPointsCalculator")
data class VLoyaltyPointsCalculator(
    @SerialName("padding")
    val padding: Padding? = null,
) : VLayoutItemAttributes()
