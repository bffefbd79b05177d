/*
 * A product tag as returned for a collection and as configured for custom filters: its value, the
 * tag type and relation used to build search terms, and a display title.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    @SerialName("value")
    val value: String = "",
    @SerialName("tagType")
    val tagType: String = "",
    @SerialName("relation")
    val relation: String = "",
    @SerialName("baseTitle")
    val baseTitle: String = "",
)
