/*
 * Serializable styling of the free shipping progress row: background, the labels shown before and
 * after the threshold is reached, an image and the progress bar.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * notEarnedLabel's text takes notEarnedValueLabel's text with the missing amount inserted.
 */
@Serializable
data class FreeShippingProgressTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("earnedLabel")
    val earnedLabel: LabelTheme? = null,
    @SerialName("notEarnedLabel")
    val notEarnedLabel: LabelTheme? = null,
    @SerialName("notEarnedValueLabel")
    val notEarnedValueLabel: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("progressIndicator")
    val progressIndicator: ProgressIndicatorTheme? = null,
)
