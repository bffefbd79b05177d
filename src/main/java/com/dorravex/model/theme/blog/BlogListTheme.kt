/*
 * Serializable styling of one blog post card in the blog list: background, padding, border and
 * elevation.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * padding, borderStyle and elevation are never null: a missing key gives no padding, no border
 * and no elevation.
 */
@Serializable
data class BlogListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle = BorderStyle.empty,
    @SerialName("elevation")
    val elevation: Float = 0f,
)
