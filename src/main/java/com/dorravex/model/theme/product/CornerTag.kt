/*
 * Serializable tag drawn in a corner of a product image, placed by its alignment.
 */
package com.dorravex.model.theme.product

import com.dorravex.model.config.Alignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CornerTag(
    @SerialName("alignment")
    val alignment: Alignment? = null,
)
