/*
 * Layout attributes of the loyalty points summary: the labels of the current points and of the
 * progress toward the next reward, and the image at the end of the progress bar.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyPointsSummary")
data class VLoyaltyPointsSummary(
    @SerialName("pointsTitleLabel")
    val pointsTitleLabel: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("pointsInfoLabel")
    val pointsInfoLabel: LabelTheme? = null,
    @SerialName("progressValueLabel")
    val progressValueLabel: LabelTheme? = null,
    @SerialName("progressValueInfoLabel")
    val progressValueInfoLabel: LabelTheme? = null,
    @SerialName("progressInfoLabel")
    val progressInfoLabel: LabelTheme? = null,
    @SerialName("progressEndImage")
    val progressEndImage: ImageTheme? = null,
) : VLayoutItemAttributes()
