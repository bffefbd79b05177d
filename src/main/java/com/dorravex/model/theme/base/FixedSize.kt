/*
 * Serializable size with optional height and width, each nullable.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class FixedSize(
    val height: Float? = null,
    val width: Float? = null,
)
