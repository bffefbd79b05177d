/*
 * Serializable switcher entry of one homepage: the URL of its icon.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomepageSwitcherTheme(
    @SerialName("icon")
    val icon: String? = null,
)
