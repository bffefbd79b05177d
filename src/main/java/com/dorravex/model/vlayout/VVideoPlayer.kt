/*
 * Layout attributes of a video player: the video URL, or the metafield holding it, background,
 * padding and the labels laid over the video.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VVideoPlayer")
data class VVideoPlayer(
    @SerialName("videoUrl")
    val videoUrl: String? = null,
    @SerialName("metafieldKey")
    val metafieldKey: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("overlayLabels")
    val overlayLabels: List<OverlayConfig>? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun aspectRatioSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VVideoPlayer.aspectRatioSerializer")
    }
}
