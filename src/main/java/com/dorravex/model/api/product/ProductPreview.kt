/*
 * Preview details of a product that is not on sale yet, such as the date text it opens.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPreview(
    @SerialName("previewDate")
    val previewDate: String? = null,
)
