/*
 * Layout attributes of the carousel of loyalty rewards; imageSize styles each reward image.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyRewardsCarousel")
data class VLoyaltyRewardsCarousel(
    @SerialName("imageSize")
    val imageSize: ImageTheme? = null,
) : VLayoutItemAttributes()
