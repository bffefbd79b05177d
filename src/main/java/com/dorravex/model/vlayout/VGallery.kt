/*
 * Layout attributes of the product media gallery: pager direction and background, the page
 * indicator (position, size, colours, spacing, padding), which images to show, the bookmark
 * button, an aspect ratio override and the video playback settings.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VGallery")
data class VGallery(
    @SerialName("galleryBackgroundColor")
    val galleryBackgroundColor: ColorConfig? = null,
    @SerialName("useVerticalScroll")
    val useVerticalScroll: Boolean = false,
    @SerialName("disablePagerOverlay")
    val disablePagerOverlay: Boolean? = null,
    @SerialName("indicatorPosition")
    val indicatorPosition: String? = null,
    @SerialName("pageControlItemWidth")
    val pageControlItemWidth: Float? = null,
    @SerialName("pageControlItemHeight")
    val pageControlItemHeight: Float? = null,
    @SerialName("pageControlItemSpacing")
    val pageControlItemSpacing: Float? = null,
    @SerialName("pageControlItemCornerRadius")
    val pageControlItemCornerRadius: Float? = null,
    @SerialName("pageControlItemColor")
    val pageControlItemColor: ColorConfig? = null,
    @SerialName("pageControlSelectedItemColor")
    val pageControlSelectedItemColor: ColorConfig? = null,
    @SerialName("pageControlPadding")
    val pageControlPadding: Padding? = null,
    @SerialName("imageFilter")
    val imageFilter: ImageFilter? = null,
    @SerialName("showBookmarkButton")
    val showBookmarkButton: Boolean? = null,
    @SerialName("aspectOverride")
    val aspectOverride: String? = null,
    @SerialName("video")
    val video: GalleryVideo? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeAllSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VGallery.colorSizeAllSerializer")
    }
    /**
     * True when the indicator sits at the middle of the left or right edge, where it is drawn as
     * a column.
     */
    fun isVerticaIndicator(): Boolean =
        indicatorPosition in listOf("centerLeft", "centerRight", "centerStart", "centerEnd")
}

/**
 * Playback of the gallery's videos; a null field takes the player's default.
 */
@Serializable
data class GalleryVideo(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("pausable")
    val pausable: Boolean? = null,
    @SerialName("mute")
    val mute: Boolean? = null,
    @SerialName("shouldLoop")
    val shouldLoop: Boolean? = null,
)
