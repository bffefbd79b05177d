/*
 * One brand of the brands list: id, name, image URL and whether the user made it a favourite.
 */
package com.dorravex.model.api.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandItem(
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("image")
    val image: String? = null,
    @SerialName("isFavourite")
    val isFavourite: Boolean = false,
)
