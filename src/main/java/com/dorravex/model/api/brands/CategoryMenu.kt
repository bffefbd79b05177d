/*
 * The category menu reply: its top-level categories, empty when the key is absent.
 */
package com.dorravex.model.api.brands

import com.dorravex.model.api.category.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryMenu(
    @SerialName("parents")
    val parents: List<Category> = emptyList(),
)
