/*
 * One selectable booking option, such as a time slot, shown by its label text.
 */
package com.dorravex.model.theme.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Choice(
    @SerialName("labelText")
    val labelText: String? = null,
)
