/*
 * Serializable page of the first-install onboarding: an image or a video.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingPageTheme(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("video")
    val video: VideoTheme? = null,
    // The page's title and description labels (their text and style).
    @SerialName("titleLabel")
    val titleLabel: com.dorravex.model.theme.base.LabelTheme? = null,
    @SerialName("descriptionLabel")
    val descriptionLabel: com.dorravex.model.theme.base.LabelTheme? = null,
)
