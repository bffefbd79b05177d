/*
 * Serializable entry of the blog category menu, shown as a coloured square with its name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryMenuItem(
    @SerialName("name")
    val name: String = "",
)
