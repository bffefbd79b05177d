/*
 * Serializable config with optional widget id and environment strings, each null when absent from
 * input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DigitalGeniusConfig(
    @SerialName("widgetId")
    val widgetId: String? = null,
    @SerialName("env")
    val env: String? = null,
)
