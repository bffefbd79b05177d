/*
 * Decodes a detail view from a list of label rows, an action group and styling; each missing key
 * yields null.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperDetailsView(
    @SerialName("layout") val layout: List<LabelRow>? = null,
    @SerialName("action") val action: ActionGroup? = null,
    @SerialName("styling") val styling: Styling? = null,
)
