/*
 * Serializable switches for optional features; lockscreen turns on the store lock screen.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvancedFeatures(
    @SerialName("lockscreen")
    val lockscreen: Boolean? = null,
)
