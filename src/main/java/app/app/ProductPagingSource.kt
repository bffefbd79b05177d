/*
 * Paging source of a product list: each page is loaded through PageParams' page loader for the
 * list's purpose and filters, keyed by the cursor the previous page returned. Every load adds its
 * products to the product cache and updates the loaded count in searchFlow.
 */
package app.app

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.mapping.ResolvedCategory
import app.product.mapping.ResolvedSearch
import app.sort.PageParams
import com.dorravex.model.api.product.Product
import paging.PageCursor
import paging.StringValue
import productlist.CategoryRequest
import productlist.RecentlyViewedRequest
import productlist.SearchRequest

class ProductPagingSource(private val params: PageParams) : PagingSource<PageCursor, Product>() {

    private var loadedCount = 0

    override suspend fun load(params: LoadParams<PageCursor>): LoadResult<PageCursor, Product> {
        val cursor = params.key ?: StringValue("")
        val requestType = when (val purpose = this.params.resolvedPurpose) {
            is ResolvedCategory -> CategoryRequest(purpose.category)
            is ResolvedSearch -> SearchRequest(purpose.searchCount)
            else -> RecentlyViewedRequest
        }
        return try {
            val page = this.params.pagedProductsHelpers.getPagedProducts(requestType, cursor, this.params.filters)
            this.params.productsRepository.cacheProducts(page.products)
            loadedCount = if (params is LoadParams.Refresh) page.products.size else loadedCount + page.products.size
            this.params.searchFlow.value = loadedCount.toString()
            LoadResult.Page(
                data = page.products,
                prevKey = null,
                nextKey = page.nextCursor?.takeIf { it.isNotBlank() }?.let { StringValue(it) },
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<PageCursor, Product>): PageCursor? = null
}
