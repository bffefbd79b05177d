/*
 * Serializable pair of an optional height and image theme, both null when absent.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

@Serializable
data class ImagesByHeightImage(
    val height: Int? = null,
    val image: ImageTheme? = null
)
