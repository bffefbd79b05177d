/*
 * A related category shown as a carousel entry with its name and image.
 */
package com.dorravex.model.api.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedCategory(
    @SerialName("name")
    val name: String = "",
    @SerialName("imageUrl")
    val imageUrl: String? = null,
)
