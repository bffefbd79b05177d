/*
 * Serializable video settings holding the video's URL; a video with no URL is the default (none).
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoTheme(
    @SerialName("url")
    val url: String? = null,
) {
    // True when no video URL is configured.
    fun isDefault(): Boolean = url.isNullOrEmpty()
}
