/*
 * Serializable settings of a search field's clear button: when it shows.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearButtonTheme(
    @SerialName("mode")
    val mode: ClearMode? = null,
)
