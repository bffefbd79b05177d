/*
 * Serializable image preference of one discover page: the alt text of the images preferred on the
 * page at that index.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VennImagePreference(
    @SerialName("index")
    val index: Int? = null,
    @SerialName("altText")
    val altText: String? = null,
)
