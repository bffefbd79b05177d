/*
 * Pairs an optional list of action details with optional Styling; both stay null when absent from
 * JSON.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperActionContent(
    @SerialName("actions")
    val actions: List<SuperActionDetail>? = null,
    @SerialName("styling")
    val styling: Styling? = null,
)
