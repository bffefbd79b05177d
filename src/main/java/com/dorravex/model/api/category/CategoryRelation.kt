/*
 * A category related to another under a named relation, shown as a carousel entry with its name
 * and image; tapping it opens the category by id.
 */
package com.dorravex.model.api.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryRelation(
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("imageUrl")
    val imageUrl: String? = null,
)
