/*
 * Serializable image styling covering scaling, size, spacing, border and colour overlays, read
 * from keys such as contentMode and border, with unset fields left null or at empty defaults.
 */
package com.dorravex.model.theme.base

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTheme(
    @SerialName("contentMode")
    val scale: Scale? = Scale.FIT,
    val height: Int? = null,
    val padding: Padding? = null,
    val url: String? = null,
    val multiplier: Float? = null,
    val width: Int? = null,
    @SerialName("border")
    val borderStyle: BorderStyle = BorderStyle.empty,
    val borderStyleV2: BorderStyleV2? = null,
    val overlayConfig: ColorConfig? = null,
    val background: ColorConfig? = null,
    val margin: Padding? = null,
    /** A colour the image is tinted with (hex), such as the story products button's icon. */
    val colorTintHex: String? = null,
) {
    @Serializable
    enum class Scale {
        /**
         * The wire values aspectFit and aspectFill decode to FIT and FILL.
         */
        @SerialName("aspectFit")
        FIT,

        @SerialName("aspectFill")
        FILL,
    }
    companion object {
        /**
         * Baseline theme with FIT scaling, empty padding and, through defaults, an empty border,
         * while every other field stays null.
         */
        val empty = ImageTheme(scale = Scale.FIT, padding = Padding.empty)
    }
}
