/*
 * Optional source type and text, read from JSON keys "type" and "value"; a missing key leaves
 * null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTextFieldSource(
    @SerialName("type")
    val type: UserTextFieldSourceType? = null,
    @SerialName("value")
    val data: String? = null
)
