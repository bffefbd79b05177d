/*
 * Holds serializable image settings for a list cell and converts them into an ImageTheme, passing
 * padding, height multiplier and width straight through while turning the contentMode string into
 * a scale.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class ListCellThemeImage(
    val width: Int? = null,
    val heightMultiplier: Float? = null,
    val contentMode: String? = null,
    val padding: Padding? = null,
    val position: ImagePosition? = null,
) {
    fun toImageTheme(): ImageTheme {
        // Only "aspectFill" yields FILL; "aspectFit", null or any other string falls back to FIT.
        val scale = when {
            contentMode == "aspectFit" -> com.dorravex.model.theme.base.ImageTheme.Scale.FIT
            contentMode == "aspectFill" -> com.dorravex.model.theme.base.ImageTheme.Scale.FILL
            else -> com.dorravex.model.theme.base.ImageTheme.Scale.FIT
        }
        return com.dorravex.model.theme.base.ImageTheme(
            scale = scale,
            padding = padding,
            multiplier = heightMultiplier,
            width = width,
        )
    }
}
