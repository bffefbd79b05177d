/*
 * Monogram rules of a product; maxCharacters limits the note text, and null means no limit.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonogramRules(
    @SerialName("maxCharacters")
    val maxCharacters: Int? = null,
)
