/*
 * Keeps product pages fetched for each list request in a state flow keyed by request type, plus a
 * loose set of products cached one by one, and serves both paging and handle lookups from them.
 * fetchPage works out a cursor from the first cached page for the given filters. It then either
 * loads recently viewed products from stored handles or asks the paging helpers for the next page;
 * search requests get null. Handle lookups read both stores before calling the products service,
 * and remote results join the loose set. observeProducts flattens one request's products and
 * clears that request's entry on every filter-options emission.
 */
package venn.cache

import api.ProductsService
import app.api.getOrNull
import com.dorravex.model.api.product.Product
import app.data.Resettable as ProductCache
import app.config.VennConfig
import app.rules.DispatcherProvider
import extensions.readStringListPreference
import filtering.ProductListFilters
import filteroptions.FilterOptionsServiceV2
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import endpoint.VennEndpoint
import app.sort.NumberValue
import paging.PageCursor
import paging.PagedProductsHelpers
import paging.PagedResult
import paging.ProductPage
import paging.StringValue
import preferences.VennSharedPreferences
import productlist.CategoryRequest
import com.dorravex.model.api.category.Category
import app.filters.model.FilterResult
import productlist.ProductListRequestType
import productlist.RecentlyViewedRequest
import productlist.SearchRequest
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage as VennSharedPreferencesImpl

class VennProductCache(
    private val filterOptionsServiceV2: FilterOptionsServiceV2,
    private val pagedProductsHelpers: PagedProductsHelpers,
    private val vennEndpoint: VennEndpoint,
    private val dispatcherProvider: DispatcherProvider,
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
) : ProductCache {
    /**
     * Maps each request type to its paged results, each keyed by the filters that produced it;
     * observeProducts re-emits whenever this map changes.
     */
    private val cachedProductsFlow = MutableStateFlow<Map<ProductListRequestType, List<PagedResult>>>(emptyMap())
    /**
     * Holds products cached outside any page, added by cacheProducts and by handle lookups;
     * copy-on-write, so iterating it in filterCachedProducts reads a snapshot.
     */
    private val cachedProducts: CopyOnWriteArraySet<Product> = CopyOnWriteArraySet()
    /**
     * Taken only in launchRefresh.
     */
    private val lock = Mutex()

    /**
     * Dropping the type's results makes the next fetchPage for it start from the initial cursor,
     * and makes observers of that type see an empty list.
     */
    suspend fun launchRefresh(type: ProductListRequestType) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                cachedProductsFlow.update { cachedResults -> cachedResults - type }
                // The type's first page is then loaded again (in the default order), which is
                // what its observers see next.
                fetchPage(type, FilterResult.EMPTY)?.let { page ->
                    cachedProductsFlow.update { cachedResults -> cachedResults + (type to listOf(page)) }
                }
            }
        }
    }

    // Page-based search without filters v2 starts at page 0, everything else at an empty cursor.
    private fun initialCursor(config: VennConfig, requestType: ProductListRequestType): PageCursor =
        if ((config as InfoConfigProvider).getInfoConfig().usePageBasedSearch &&
            requestType is SearchRequest &&
            config.getInfoConfig().useFiltersV2 == false
        ) {
            NumberValue(0)
        } else {
            StringValue("")
        }

    suspend fun fetchPage(productListRequestType: ProductListRequestType, filters: ProductListFilters): PagedResult? {
        val pagedProductsHelpers = pagedProductsHelpers
        val config = vennConfig

        // Only the first page of the first result whose key equals the filters is read; with no
        // such result, lastKey is null and the initial cursor is used.
        val lastKey = cachedProductsFlow.value[productListRequestType]
            ?.firstOrNull { it.key == filters }
            ?.pages
            ?.firstOrNull()

        val cursor: PageCursor? = if (lastKey != null) {
            // A null or blank nextCursor gives a null cursor, so fetchPage returns null. A numeric
            // string becomes NumberValue only when the initial cursor would be numeric: "3" turns
            // into NumberValue(3) for page-based search and into StringValue("3") otherwise.
            val parsedCursor = lastKey.nextCursor?.takeIf { it.isNotBlank() }?.let { cursorValue ->
                val numHint = cursorValue.toIntOrNull()
                if (numHint != null && initialCursor(config, productListRequestType) is NumberValue) {
                    NumberValue(numHint)
                } else {
                    StringValue(cursorValue)
                }
            }
            parsedCursor
        } else {
            initialCursor(config, productListRequestType)
        }

        if (cursor == null) return null

        return try {
            when (productListRequestType) {
                is RecentlyViewedRequest -> {
                    // The handles come from the "recentlyViewed" string list preference and are
                    // resolved in chunks of 20; the result is always one page with no next cursor.
                    val recentHandles = (vennSharedPreferences as VennSharedPreferencesImpl).sharedPreferences
                        .readStringListPreference("recentlyViewed")
                    val recentProducts = resolveProducts(recentHandles, 20)
                    PagedResult(
                        filters,
                        listOf(
                            ProductPage(
                                cursor,
                                recentProducts,
                                null,
                            )
                        ),
                        null,
                    )
                }

                // Search results are not paged through this cache.
                is SearchRequest -> null

                else -> {
                    val pagedProducts = pagedProductsHelpers.getPagedProducts(productListRequestType, cursor, filters)
                    PagedResult(
                        filters,
                        listOf(
                            ProductPage(
                                cursor,
                                pagedProducts.products,
                                pagedProducts.nextCursor,
                            )
                        ),
                        null,
                    )
                }
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ignored: Exception) {
            // Any other exception gives a result with the same filters and no pages instead of null, so
            // callers can tell a failed load from the end of paging.
            PagedResult(filters, emptyList(), null)
        }
    }

    /**
     * The first page of a category's products, loaded straight from the products endpoint in the
     * default (recommended) order; used when nothing of the category is cached yet. The products
     * are cached as well, so later lookups by id find them.
     */
    suspend fun fetchCategoryProducts(categoryId: String): List<Product> {
        val products = pagedProductsHelpers.getPagedProducts(
            CategoryRequest(Category(id = categoryId)),
            initialCursor(vennConfig, CategoryRequest(Category(id = categoryId))),
            FilterResult.EMPTY,
        ).products
        cacheProducts(products)
        return products
    }

    /** The cached product whose id is productRef, or null. */
    fun getProduct(productRef: String?): Product? = filterCachedProducts { product -> product.id == productRef }.firstOrNull()

    fun cacheProducts(productsToCache: List<Product>) {
        cachedProducts.addAll(productsToCache)
    }

    suspend fun fetchProductsByQuery(query: String): List<Product> =
        vennEndpoint.searchProducts(query)?.products ?: emptyList()

    /**
     * When the number of cached matches equals the number of ids, the cached list is returned as
     * is. Otherwise every id is requested again in parallel chunks of runElapsedTimeUnit (20 by
     * default), and the results are joined in chunk order; for example, 45 ids make chunks of 20,
     * 20 and 5.
     */
    suspend fun resolveProducts(recentIds: List<String>, runElapsedTimeUnit: Int? = null): List<Product> {
        val cachedMatching = filterCachedProducts { product -> product.id in recentIds }

        return if (cachedMatching.size != recentIds.size) {
            val chunkSize = runElapsedTimeUnit ?: 20
            val resolvedHandles = coroutineScope {
                recentIds.chunked(chunkSize)
                    .map { chunk -> async { fetchProductsByHandles(ArrayList(chunk)) } }
                    .awaitAll()
                    .flatten()
            }
            resolvedHandles
        } else {
            cachedMatching
        }
    }

    /**
     * The products of [productIds] in that order: the cached ones, and the rest fetched in one
     * call (the backend's tag lookup also matches product ids) and cached. Ids that match no
     * product are left out.
     */
    suspend fun getProductsByIds(productIds: List<String>): List<Product> {
        val cached = filterCachedProducts { product -> product.id in productIds }
        val missing = productIds.filter { id -> cached.none { it.id == id } }
        val fetched = if (missing.isEmpty()) emptyList() else
            ((vennEndpoint.api as ProductsService).fetchProductsByTags(missing.joinToString(",")).getOrNull() ?: emptyList())
                .filter { it.id in missing }
                .also { cacheProducts(it) }
        return productIds.mapNotNull { id -> cached.find { it.id == id } ?: fetched.find { it.id == id } }
    }

    /** The products of [productIds], as getProductsByIds gives them. */
    suspend fun resolveAll(productIds: List<String>): List<Product> = getProductsByIds(productIds)

    suspend fun fetchProductsByHandles(
        handles: ArrayList<String>,
    ): List<Product> {
        val cachedProductsByHandles = filterCachedProducts { product -> product.handle in handles }

        // If any handle is missing from the cache, all handles go out in one comma-joined call; a
        // failed result becomes an empty list and nothing is cached.
        val fetchedProductsList = if (cachedProductsByHandles.size != handles.size) {
            val joinedHandles: String = handles.joinToString(",")
            val handlesResult = (vennEndpoint.api as ProductsService).getProductsByHandles(joinedHandles)

            val remoteProducts = handlesResult.getOrNull() ?: emptyList()
            cacheProducts(remoteProducts)
            remoteProducts
        } else {
            cachedProductsByHandles
        }

        // Keep the order of the requested handles.
        return mutableListOf<Product>().apply {
            // Handles with no matching product are skipped, and a handle listed twice adds the
            // same product twice.
            handles.forEach { handle ->
                val handledProduct = fetchedProductsList.find { it.handle == handle }
                handledProduct?.let { add(it) }
            }
        }
    }

    /**
     * Flattens results, then pages, then products, appends the loose set and keeps the first
     * product per id. Paged copies come first, so they win over loose copies with the same id.
     */
    fun filterCachedProducts(predicate: (Product) -> Boolean): List<Product> =
        cachedProductsFlow.value.values.asSequence()
            .map { results -> results.map { result -> result.pages.map { page -> page.products } } }
            .flatten()
            .flatten()
            .flatten()
            .plus(cachedProducts)
            .distinctBy { item -> item.id }
            .filter { item -> predicate(item) }
            .toList()

    /**
     * The options value is discarded. Each emission only triggers launchRefresh, which clears this
     * source's results, so the combine emits an empty list for the source until new pages arrive.
     */
    fun observeProducts(source: ProductListRequestType): Flow<List<Product>> =
        combine(
            cachedProductsFlow,
            filterOptionsFlow(source)
                .map { options ->
                    launchRefresh(source)
                    options
                },
        ) { cachedResults, _ -> cachedResults[source].orEmpty() }
            .flowOn(Dispatchers.IO)
            .map { results -> results.flatMap { it.pages }.flatMap { it.products } }

    /**
     * Category requests watch the filters for the category id and search requests watch those for
     * the query. Nulls are dropped, so combine waits for the first real options. Other requests
     * emit a single null, which lets combine start at once.
     */
    private fun filterOptionsFlow(type: ProductListRequestType): Flow<*> {
        return when (type) {
            is CategoryRequest -> filterOptionsServiceV2.getFilterFlow(type.category.id).filterNotNull()
            is SearchRequest -> filterOptionsServiceV2.getFilterFlow(type.query).filterNotNull()
            else -> flow { emit(null) }
        }
    }

    /**
     * Both stores are cleared without taking the lock.
     */
    override fun reset() {
        cachedProductsFlow.value = emptyMap()
        cachedProducts.clear()
    }
}
