/*
 * Serializable border of the newer theme format: corner radii and border sides are read from
 * their own nested objects, and either may be absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BorderStyleV2(
    @SerialName("cornerRadiusConfig")
    val cornerRadiusConfig: CornerRadiusConfig? = null,
    @SerialName("borderConfig")
    val borderConfig: BorderConfig? = null,
)

/**
 * Corner radii: all applies to every corner and wins over the single corners, which count as 0
 * when absent.
 */
@Serializable
data class CornerRadiusConfig(
    @SerialName("all")
    val all: Float? = null,
    @SerialName("topStart")
    val topStart: Float? = null,
    @SerialName("topEnd")
    val topEnd: Float? = null,
    @SerialName("bottomEnd")
    val bottomEnd: Float? = null,
    @SerialName("bottomStart")
    val bottomStart: Float? = null,
) {
    /**
     * True when no radius above 0 is set, so the corners stay square.
     */
    val isNoCornerRadius: Boolean
        get() = listOf(all, topStart, topEnd, bottomEnd, bottomStart).all { (it ?: 0f) <= 0f }
}

/**
 * Border sides: all applies to the whole outline and, when present, the single sides are ignored.
 */
@Serializable
data class BorderConfig(
    @SerialName("all")
    val all: BorderSide? = null,
    @SerialName("left")
    val left: BorderSide? = null,
    @SerialName("right")
    val right: BorderSide? = null,
    @SerialName("top")
    val top: BorderSide? = null,
    @SerialName("bottom")
    val bottom: BorderSide? = null,
)

/**
 * One border line; a missing width draws nothing and a missing colour draws black.
 */
@Serializable
data class BorderSide(
    @SerialName("width")
    val width: Float? = null,
    @SerialName("color")
    val color: String? = null,
)
