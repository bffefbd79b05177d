/*
 * Looks products up for the product page, the cart, the wishlist and restock: first among the
 * products already cached, then through the products service, caching what the service returns.
 * It also serves a product's reviews and bundle, and turns a product into its ProductState.
 */
package venn.cache

import api.ProductsService
import app.api.ApiResult
import app.api.getOrNull
import app.product.mapping.ProductStateMapper
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductDetailsRepository(
    val cloudSource: ProductsService,
    private val productCache: VennProductCache,
    private val productStateMapper: ProductStateMapper,
) {
    /** The cached product with this id, without asking the backend. */
    fun getCachedProduct(productId: String): Product? = productCache.getProduct(productId)

    /** The cached product with this id, or else the backend's, which is then cached; null if neither has it. */
    suspend fun getProduct(productId: String?): Product? {
        if (productId == null) return null
        getCachedProduct(productId)?.let { return it }
        return cloudSource.fetchProductById(productId).getOrNull()?.also { cache(it) }
    }

    fun getProductState(product: Product): ProductState = productStateMapper.createProductState(product)

    /** Emits the product with this id once, from the cache or the backend. */
    fun fetchProduct(productId: String): Flow<Result<Product?>> = flow {
        emit(runCatching { getProduct(productId) })
    }

    /** Emits the backend's product for this handle, or the cached one when the call fails; null if neither. */
    fun fetchProductByHandle(handle: String): Flow<Product?> = flow {
        val cached = productCache.filterCachedProducts { it.handle == handle }.firstOrNull()
        emit(cloudSource.fetchProduct(handle).orCached(cached))
    }

    /** Emits the backend's product for this id, or the cached one when the call fails; null if neither. */
    fun fetchProductById(productId: String): Flow<Product?> = flow {
        emit(cloudSource.fetchProductById(productId).orCached(getCachedProduct(productId)))
    }

    /** Emits the backend's answer for this id as it came, caching a product it holds. */
    fun getProductDetails(productId: String): Flow<ApiResult<Product>> = flow {
        val result = cloudSource.fetchProductById(productId)
        result.getOrNull()?.let { cache(it) }
        emit(result)
    }

    /** Fetches the product holding this variation and caches it; emits it, or null on failure. */
    fun getProductUsingVariantId(productId: Long, variationId: Long): Flow<Product?> = flow {
        emit(cloudSource.fetchProductByVariantId(productId, variationId).getOrNull()?.also { cache(it) })
    }

    /** Emits the product's reviews once the call succeeds; a failed call emits nothing. */
    fun getProductReviews(productId: String): Flow<JudgeMeResponse> = flow {
        cloudSource.getProductReviews(productId).getOrNull()?.let { emit(it) }
    }

    fun fetchBundle(productId: String): Flow<ApiResult<ProductBundleResponse?>> = flow {
        emit(cloudSource.fetchBundle(productId))
    }

    private fun cache(product: Product) {
        productCache.cacheProducts(listOf(product))
    }

    // A success with no body counts as a failure; a failure falls back to the cached product.
    private fun ApiResult<Product>.orCached(cached: Product?): Product? {
        val product: Product? = getOrNull()
        if (product != null) {
            cache(product)
            return product
        }
        return cached
    }
}
