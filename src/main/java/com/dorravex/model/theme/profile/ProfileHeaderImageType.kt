/*
 * Whether the profile header shows an image or a video, serialized as lowercase strings.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileHeaderImageType {
    @SerialName("image")
    IMAGE,
    @SerialName("video")
    VIDEO,
}
