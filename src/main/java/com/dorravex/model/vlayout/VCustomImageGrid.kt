/*
 * Layout attributes of a grid of xImages by yImages images. The images come from imageUrls paired
 * with links by index, else from the Instagram posts of a user, else from a named product image
 * gallery. Cell size, padding, content mode and caption style are configurable.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VCustomImageGrid")
data class VCustomImageGrid(
    @SerialName("imageUrls")
    val imageUrls: List<String> = emptyList(),
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("instagramService")
    val instagramService: String? = null,
    @SerialName("instagramServiceUsername")
    val instagramServiceUsername: String? = null,
    @SerialName("imageGalleryName")
    val imageGalleryName: String? = null,
    @SerialName("xImages")
    val xImages: Int = 0,
    @SerialName("yImages")
    val yImages: Int = 0,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("imagePadding")
    val imagePadding: Padding? = null,
    @SerialName("cellHeightMultiplier")
    val cellHeightMultiplier: Double? = null,
    @SerialName("contentMode")
    val contentMode: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("labelStyle")
    val labelStyle: LabelTheme? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun sizeConfigSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VCustomImageGrid.sizeConfigSerializer")
        @JvmStatic
        fun colorConfigSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VCustomImageGrid.colorConfigSerializer")
    }
    /**
     * One item per configured image URL, with the link at the same index, or no link when links is
     * missing or shorter.
     */
    fun generateCustomImageGridList(): List<VCustomImageGridItem> =
        imageUrls.mapIndexed { index, url ->
            VCustomImageGridItem(imageUrl = url, link = links?.getOrNull(index))
        }
}
