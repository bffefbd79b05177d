/*
 * Layout attributes of the module listing what the next loyalty tier requires, with its image.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyNextTierRequirements")
data class VLoyaltyNextTierRequirements(
    @SerialName("image")
    val image: ImageTheme? = null,
) : VLayoutItemAttributes()
