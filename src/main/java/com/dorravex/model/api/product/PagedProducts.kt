/*
 * One page of products with the cursor of the next page, null on the last page.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagedProducts(
    @SerialName("products")
    val products: List<Product> = emptyList(),
    @SerialName("nextCursor")
    val nextCursor: String? = null,
)
