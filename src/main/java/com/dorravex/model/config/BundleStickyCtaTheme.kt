/*
 * Serializable sticky call to action of the bundle builder: its button.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleStickyCtaTheme(
    @SerialName("button")
    val button: BundleStickyCtaButtonTheme? = null,
)
