/*
 * Everything a product list's paging source needs: the page loader, the product cache, the config
 * and preferences, the purpose the list resolved to and the analytics tracker. searchFlow carries
 * the number of products loaded so far as text, which the list shows beside a search query.
 */
package app.sort

import app.filters.model.FilterResult
import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import app.paging.PageDefaults
import app.product.mapping.ResolvedPurpose
import kotlinx.coroutines.flow.MutableStateFlow
import paging.PagedProductsHelpers
import preferences.VennSharedPreferences
import venn.cache.VennProductCache

data class PageParams(
    val pagedProductsHelpers: PagedProductsHelpers,
    val productsRepository: VennProductCache,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val resolvedPurpose: ResolvedPurpose,
    val pageDefaults: PageDefaults,
    val analyticsRepository: VennAnalyticsTracker,
    /** The filters and sort order chosen for the list. */
    val filters: FilterResult = FilterResult.EMPTY,
) {
    val searchFlow = MutableStateFlow("")
}
