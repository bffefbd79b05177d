/*
 * Base of the button modules: an optional fixed width, and the image URLs the buttons show, which
 * are preloaded with the page.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseStyleButton(
    @SerialName("width")
    val width: Int? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("images")
    val images: List<String> = emptyList(),
) : VLayoutItemAttributes()
