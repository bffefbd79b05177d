/*
 * Holds the configuration of one layout item: an image given by a URL, a WebP URL, a metafield key
 * or height-based variants, plus padding, background colour, alignment, fixed width, link, overlay
 * labels and barcodes. Every field has a default, so JSON that omits a key still decodes, with
 * padding falling back to 0 and the rest to null.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this item is handled polymorphically as VLayoutItemAttributes, the class-level serial name
 * is the type discriminator value, so renaming the class does not change the JSON. The explicit
 * property names likewise keep the JSON keys stable if Kotlin properties are renamed.
 */
@Serializable
@SerialName("VImageWithPadding")
data class VImageWithPadding(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("webpUrl")
    val webpUrl: String? = null,
    @SerialName("imagePosition")
    val imagePosition: Alignment? = null,
    @SerialName("fixedWidth")
    val fixedWidth: Double? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("metafieldImageKey")
    val metafieldImageKey: String? = null,

    @SerialName("overlayLabels")
    val overlayLabels: List<OverlayConfig>? = null,
    @SerialName("imagesByHeight")
    val imagesByHeight: List<ImagesByHeightImage>? = null,
    @SerialName("source")
    val source: ModuleSource? = null,
    @SerialName("overlayBarcodes")
    val overlayBarcodes: List<OverlayBarcode>? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun imagePositionSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VImageWithPadding.imagePositionSerializer")
        @JvmStatic
        fun overlayLabelSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VImageWithPadding.overlayLabelSerializer")
        @JvmStatic
        fun imagesByHeightConfigSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VImageWithPadding.imagesByHeightConfigSerializer")
        @JvmStatic
        fun overlayBarcodesSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "VImageWithPadding.overlayBarcodesSerializer")
    }
}
