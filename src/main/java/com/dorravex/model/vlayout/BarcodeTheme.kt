/*
 * Serializable pair of optional color strings; a key missing from the JSON leaves that property
 * null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BarcodeTheme(
    @SerialName("primaryColor")
    val primaryColor: String? = null,
    @SerialName("secondaryColor")
    val secondaryColor: String? = null
)
