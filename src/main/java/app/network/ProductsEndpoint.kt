/*
 * The products request that the recommendations use: one page of the products filed under a
 * collection handle, in a given sort order, from a cursor. It is the backend's `GET products`,
 * declared once, in OccasionApi; a failed call reads as null (no page).
 */
package app.network

import app.api.getOrNull
import app.data.continuation.OccasionApi
import com.dorravex.model.api.product.PagedProducts

/** Product list requests used for recommendations: OccasionApi's products request. */
typealias ProductsEndpoint = OccasionApi

/** The page of [handle]'s products (OccasionApi.fetchProducts), or null when the call fails. */
suspend fun ProductsEndpoint.getRecommendations(
    handle: String,
    filters: Map<String, String>,
    sortOrder: String,
    cursor: String,
): PagedProducts? = fetchProducts(handle, cursor, sortOrder, filters).getOrNull()

/** The recommendations request under the name the recommended products flow calls it by. */
suspend fun ProductsEndpoint.getProducts(
    handle: String,
    filters: Map<String, String>,
    sortOrder: String,
    cursor: String,
): PagedProducts? = getRecommendations(handle, filters, sortOrder, cursor)
