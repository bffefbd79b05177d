/*
 * Serializable customer tag of which a customer holds at most one, with the title shown for it in
 * settings; the entry with an empty tag is shown for customers holding none.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniqueCustomerTag(
    @SerialName("tag")
    val tag: String = "",
    @SerialName("title")
    val title: String = "",
)
