/*
 * Related-product entry decoded from API JSON by kotlinx.serialization.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty strings.
 */
@Serializable
data class RelatedProduct(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("image")
    val image: String = "",
    @SerialName("title")
    val title: String = "",
)
