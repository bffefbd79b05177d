/*
 * Serializable lock screen settings; a store with a password lets visitors enter once it opens.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LockScreenConfig(
    @SerialName("password")
    val password: String? = null,
)
