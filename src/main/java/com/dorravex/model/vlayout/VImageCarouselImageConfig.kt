/*
 * One resolved image of an image carousel: its width, URL and link, and whether it shows the
 * current product.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig

data class VImageCarouselImageConfig(
    val imageWidth: Int,
    val linkConfig: LinkConfig,
    val imageUrl: String,
    val isSelected: Boolean = false,
)
