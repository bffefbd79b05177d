/*
 * Serializable pair of a LabelTheme and a LinkConfig; both JSON keys are required.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkableButton(
    @SerialName("label")
    val label: LabelTheme,
    @SerialName("link")
    val link: LinkConfig
)
