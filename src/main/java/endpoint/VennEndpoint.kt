/*
 * The app backend's general endpoints beside the feature APIs: store info, the splash pre-start
 * data, lock status, search, home-page product lists and the Recharge portal. Product lookups are
 * on api (ProductsService). Both are created from the app's Retrofit instance, so every call
 * carries the store headers and its lock headers reach LockStatusInterceptor. The paths are this
 * app's choice (README).
 */
package endpoint

import api.ProductsService
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.getOrNull
import app.config3.InfoService
import com.dorravex.model.api.AppPreStartResponse
import com.dorravex.model.api.SearchSuggestionsResponse
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class VennEndpoint(retrofit: Retrofit) {

    /** Retrofit declarations behind this endpoint. */
    interface Service {
        @GET("app-pre-start")
        suspend fun fetchAppPreStart(): ApiResult<AppPreStartResponse>

        @GET("lock-status")
        suspend fun fetchLockStatus(): ApiResult<LockHeaderResponse>

        @GET("shopify/search-suggestions")
        suspend fun searchSuggestions(@Query("query") query: String): ApiResult<SearchSuggestionsResponse>

        @GET("shopify/search")
        suspend fun searchProducts(@Query("query") query: String): ApiResult<SearchProductsList>

        @GET("shopify/initial-products")
        suspend fun fetchInitialProducts(): ApiResult<List<Product>>

        @GET("shopify/products-by-tag")
        suspend fun fetchProductsByTag(@Query("tag") tag: String): ApiResult<List<Product>>

        @GET("shopify/collection-products")
        suspend fun fetchCollectionProducts(
            @Query("handle") handle: String,
            @Query("limit") limit: Int,
            @Query("cursor") cursor: String?,
        ): ApiResult<PagedProducts>

        @GET("recharge/subscription/{customerId}")
        suspend fun getRechargeSubscription(@Path("customerId") customerId: String): RechargeSubscriptionResponse
    }

    val api: ProductsService = retrofit.create(ProductsService::class.java)

    private val service: Service = retrofit.create(Service::class.java)

    private val infoService: InfoService = retrofit.create(InfoService::class.java)

    /** The store info: the info config's own request (InfoService.fetchInfo, with its cache header). */
    suspend fun fetchStoreInfo(): ApiResult<InfoConfig> = infoService.fetchInfo()

    /** The splash pre-start data (the remote splash image), as a one-shot flow. */
    fun fetch(): Flow<ApiResult<AppPreStartResponse>> = flow { emit(service.fetchAppPreStart()) }

    /**
     * The store's lock status, as a one-shot flow; a failed call or a missing status reads as
     * unlocked. The response headers also update the lock repository on the way.
     */
    fun fetchLockStatus(): Flow<LockHeaderStatus> =
        flow { emit(service.fetchLockStatus().getOrNull()?.lockStatus ?: LockHeaderStatus.unlocked) }

    suspend fun searchSuggestions(query: String): SearchSuggestionsResponse? =
        service.searchSuggestions(query).getOrNull()

    suspend fun searchProducts(query: String): SearchProductsList? = service.searchProducts(query).getOrNull()

    /**
     * Where fetched initial products are kept: the product cache sets this when it is created
     * (AppComponent2), so a list page that finds the cache empty can read them back from it.
     */
    var productSink: (List<Product>) -> Unit = {}

    /** The store's initial products; a successful list also goes to [productSink]. */
    suspend fun fetchInitialProducts(): ApiResult<List<Product>> =
        service.fetchInitialProducts().also { result -> result.getOrNull()?.let(productSink) }

    /** Products carrying one tag, as a one-shot flow of the result. */
    suspend fun fetchProductsByTag(tag: String): Flow<ApiResult<List<Product>>> =
        flowOf(service.fetchProductsByTag(tag))

    /** One page of a collection's products; the list alone, the cursor of the next page dropped. */
    suspend fun fetchCollectionProducts(handle: String, limit: Int, cursor: String?): ApiResult<List<Product>> =
        when (val result = service.fetchCollectionProducts(handle, limit, cursor)) {
            is ApiSuccess -> ApiSuccess(result.value.products)
            is app.api.ApiError -> app.api.ApiError(result.exception)
        }

    suspend fun getRechargeSubscription(customerId: String): RechargeSubscriptionResponse =
        service.getRechargeSubscription(customerId)
}
