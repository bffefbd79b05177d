/*
 * Layout attributes of the badge showing the loyalty points a product earns: the multiplier applied
 * to the price, the points font and border, the background and a logo image.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyCalculation")
data class VLoyaltyCalculation(
    @SerialName("pointsMultiplier")
    val pointsMultiplier: Float? = null,
    @SerialName("pointsFontType")
    val pointsFontType: String? = null,
    @SerialName("pointsFontSize")
    val pointsFontSize: Int? = null,
    @SerialName("pointsFontColor")
    val pointsFontColor: ColorConfig? = null,
    @SerialName("pointsBorderRadius")
    val pointsBorderRadius: Int = 0,
    @SerialName("pointsBorderWidth")
    val pointsBorderWidth: Int = 0,
    @SerialName("pointsBorderColor")
    val pointsBorderColor: ColorConfig? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("logoImage")
    val logoImage: String? = null,
) : VLayoutItemAttributes()
