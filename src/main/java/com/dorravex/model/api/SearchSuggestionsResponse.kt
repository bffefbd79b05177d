/*
 * Models a serializable search-suggestions payload whose accessors return the query-specific list
 * when a non-empty query is present, otherwise the popular or recommended list.
 */
package com.dorravex.model.api

import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent fields decode to empty lists or null.
 */
@Serializable
data class SearchSuggestionsResponse(
    val popularSearches: List<String> = emptyList(),
    val searchSuggestions: List<String> = emptyList(),
    val popularCategories: List<Category> = emptyList(),
    val categoryResults: List<Category> = emptyList(),
    val productRecommendations: List<Product> = emptyList(),
    val searchResults: List<Product> = emptyList(),
    val query: String? = null,
    val totalProducts: String? = null,
) {
    /**
     * Null and "" both count as no query, so query "" yields popularCategories.
     */
    fun returnCategoryList(): List<Category> =
        if (!query.isNullOrEmpty()) {
            categoryResults
        } else {
            popularCategories
        }

    fun returnSearchList(): List<String> =
        if (!query.isNullOrEmpty()) {
            searchSuggestions
        } else {
            popularSearches
        }

    /**
     * Query "shoes" yields searchResults, while a missing query yields productRecommendations.
     */
    fun returnSearchResult(): List<Product> =
        if (!query.isNullOrEmpty()) {
            searchResults
        } else {
            productRecommendations
        }
}
