/*
 * Serializable theme of the favourite brands section: background, an image, its height and the
 * list of brand cells.
 */
package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteBrandsTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("list")
    val list: ListTheme? = null,
)
