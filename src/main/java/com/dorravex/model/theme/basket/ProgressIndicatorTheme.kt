/*
 * Serializable colours of a progress bar: its track, its progress, and its progress once complete;
 * each is null when absent.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgressIndicatorTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("progressColor")
    val progressColor: ColorConfig? = null,
    @SerialName("completedProgressColor")
    val completedProgressColor: ColorConfig? = null,
)
