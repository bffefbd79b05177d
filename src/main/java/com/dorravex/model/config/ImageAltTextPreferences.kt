/*
 * Five optional strings, each defaulting to null; without SerialName, the property names are the
 * JSON keys.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ImageAltTextPreferences(
    val pdp: String? = null,
    val plp: String? = null,
    val cart: String? = null,
    val orders: String? = null,
    val wishlist: String? = null
)
