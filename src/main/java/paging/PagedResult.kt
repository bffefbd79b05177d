/*
 * The pages loaded for one product list under one set of filters (the key), and the error of the
 * last load if it failed.
 */
package paging

import filtering.ProductListFilters

data class PagedResult(
    val key: ProductListFilters,
    val pages: List<ProductPage>,
    val error: Throwable?,
)
