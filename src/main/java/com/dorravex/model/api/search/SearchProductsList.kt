/*
 * Products found by a search query, empty when the key is absent.
 */
package com.dorravex.model.api.search

import com.dorravex.model.api.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchProductsList(
    @SerialName("products")
    val products: List<Product> = emptyList(),
)
