/*
 * Retrofit declarations for the backend's product lookups (reached as VennEndpoint.api). The paths
 * are this app's choice (README): single products by handle or id, lists by comma-separated ids,
 * tags or handles, and recommendations for a product.
 */
package api

import app.api.ApiResult
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Product
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductsService {

    /**
     * The Judge.me reviews of the product with this handle and id: the page's review cards ask
     * for them by this name (PlpModuleDataLoader.fetchProductInfo, read by JudgeMeCollector).
     */
    @GET("shopify/product-reviews")
    suspend fun fetchProductByHandle(
        @Query("handle") handle: String,
        @Query("productId") productId: String?,
    ): ApiResult<JudgeMeResponse>

    @GET("shopify/product")
    suspend fun fetchProduct(@Query("handle") handle: String): ApiResult<Product>

    @GET("shopify/product")
    suspend fun fetchProductById(@Query("id") productId: String): ApiResult<Product>

    /** The product holding the given variation. */
    @GET("shopify/product")
    suspend fun fetchProductByVariantId(
        @Query("id") productId: Long,
        @Query("variantId") variantId: Long,
    ): ApiResult<Product>

    /** Products by a comma-separated list of ids or tags. */
    @GET("shopify/products-by-tags")
    suspend fun fetchProductsByTags(@Query("tags") tags: String): ApiResult<List<Product>>

    @GET("shopify/product-recommendations")
    suspend fun fetchProductRecommendations(
        @Query("productId") productId: String,
        @Query("placementId") placementId: String?,
    ): ApiResult<List<Product>>

    /** Products by a comma-separated list of handles. */
    @GET("shopify/products-by-handles")
    suspend fun getProductsByHandles(@Query("handles") handles: String): ApiResult<List<Product>>

    /** A product's Judge.me reviews, passed through by the backend. */
    @GET("shopify/product-reviews")
    suspend fun getProductReviews(@Query("productId") productId: String): ApiResult<JudgeMeResponse>

    /** The bundle a product offers: its candidate products and how many slots to fill. */
    @GET("shopify/product-bundle")
    suspend fun fetchBundle(@Query("productId") productId: String): ApiResult<ProductBundleResponse?>
}
