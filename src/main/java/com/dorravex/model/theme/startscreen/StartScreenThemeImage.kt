/*
 * Serializable start-screen image: an optional URL and link, each null when absent.
 */
package com.dorravex.model.theme.startscreen

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

@Serializable
data class StartScreenThemeImage(
    val url: String? = null,
    val link: LinkConfig? = null
)
