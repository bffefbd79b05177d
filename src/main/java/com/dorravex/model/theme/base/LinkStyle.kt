/*
 * Pairs an optional LinkConfig with a start index and a length, both defaulting to 0, so each JSON
 * key may be absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkStyle(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("parentSubstringLength")
    val parentSubstringLength: Int = 0,
    @SerialName("parentSubstringStartingIndex")
    val parentSubstringStartingIndex: Int = 0
)
