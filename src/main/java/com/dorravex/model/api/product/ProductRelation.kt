/*
 * A product related to another under a named relation, shown as a swatch colour, an image or a
 * title; tapping it opens the product by id.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductRelation(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("image")
    val image: String? = null,
    @SerialName("swatchColor")
    val swatchColor: String? = null,
)
