/*
 * Serializable switcher entry of one homepage: the URL of its icon and the link it opens.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomepageSwitcherTheme(
    @SerialName("icon")
    val icon: String? = null,
    /** Where the switcher goes: the other homepage's link. */
    @SerialName("link")
    val link: com.dorravex.model.theme.base.LinkConfig? = null,
)
