/*
 * Serializable item of a navigation bar: the link it opens, or a web URL, and its icon and title.
 */
package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * link is never null: a missing key gives a LinkConfig of type NONE.
 */
@Serializable
data class NavigationBarOptionsItem(
    @SerialName("link")
    val link: LinkConfig = LinkConfig(),
    @SerialName("webUrl")
    val webUrl: String? = null,
    @SerialName("icon")
    val icon: NavigationBarIcon? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
)

/**
 * The icon of a navigation bar item: its size and tint; without a size it is drawn at 24.
 */
@Serializable
data class NavigationBarIcon(
    @SerialName("size")
    val size: FixedSize? = null,
    @SerialName("color")
    val color: String? = null,
)
