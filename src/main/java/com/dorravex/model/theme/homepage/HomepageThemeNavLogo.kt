/*
 * Serializable logo shown in the homepage navigation bar: its image URL.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomepageThemeNavLogo(
    @SerialName("url")
    val url: String? = null,
)
