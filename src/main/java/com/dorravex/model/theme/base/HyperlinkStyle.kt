/*
 * Serializable optional link-style list plus text style, encoded under serial name hyperlinkStyle.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hyperlinkStyle")
data class HyperlinkStyle(
    val links: List<LinkStyle>? = null,
    val textStyle: VennTextStyle? = null,
)
