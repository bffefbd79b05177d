/*
 * One cell of a custom image grid: the image, an optional caption, the video it plays and the
 * link a tap follows.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig

data class VCustomImageGridItem(
    val imageUrl: String,
    val text: String? = null,
    val videoUrl: String? = null,
    val link: LinkConfig? = null,
)
