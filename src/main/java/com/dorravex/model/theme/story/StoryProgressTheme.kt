/*
 * Serializable look of a story's progress bars: track colour and its opacity, progress colour, and
 * the progress label options.
 */
package com.dorravex.model.theme.story

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The colours are hex strings and always set: white bars on a half-transparent white track unless
 * the config says otherwise.
 */
@Serializable
data class StoryProgressTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String = "#FFFFFF",
    @SerialName("backgroundOpacity")
    val backgroundOpacity: Float = 0.5f,
    @SerialName("progressColor")
    val progressColor: String = "#FFFFFF",
    @SerialName("options")
    val options: StoryProgressOptions? = null,
)
