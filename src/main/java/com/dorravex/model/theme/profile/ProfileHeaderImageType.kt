/*
 * Whether the profile header shows an image or a video, serialized as lowercase strings.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ProfileHeaderImageType {
    @SerialName("image")
    IMAGE,
    @SerialName("video")
    VIDEO,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
