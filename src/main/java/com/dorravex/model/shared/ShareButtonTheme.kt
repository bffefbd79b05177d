/*
 * Serializable share button styling with colour, image and link, each optional and null when
 * absent.
 */
package com.dorravex.model.shared

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

@Serializable
data class ShareButtonTheme(
    val shareButtonColor: String? = null,

    val image: ImageTheme? = null,

    val link: LinkConfig? = null
)
