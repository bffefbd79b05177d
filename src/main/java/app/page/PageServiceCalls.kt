/*
 * What the home and configurable pages ask of their PlpModuleDataLoader, built from its emit
 * calls: the products of the product modules, the updates of the observed (bookmarks) modules,
 * the preloaded module data and the product details.
 */
package app.page

import app.api.ApiSuccess
import app.checkout.flow2.PlpModuleDataLoader
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.ProductWishlistItem
import com.dorravex.model.api.category.Category
import app.productpage.loadProducts
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow

/** The products loaded for the product module [uuid]; [categoryName] is set for category rows. */
class ModuleProducts(val uuid: String, val products: Flow<*>, val categoryName: String?)

/** The products in one value a module's flow emits: a result, a list or a single product. */
fun productsOf(value: Any?): List<Product> = when (value) {
    is ApiSuccess<*> -> productsOf(value.value)
    is List<*> -> value.flatMap { productsOf(it) }
    is Product -> listOf(value)
    is ProductWishlistItem -> listOf(value.product)
    else -> emptyList()
}

/** Loads the products of each product module of [modules] and hands each module's products on. */
suspend fun PlpModuleDataLoader.buildProducts(
    modules: List<Any?>,
    product: Product?,
    onBuilt: suspend (ModuleProducts) -> Unit,
) {
    val built = ArrayList<ModuleProducts>()
    emitProductRecommendations(modules.filterIsInstance<ModuleConfig>(), product) { uuid, products, categoryName ->
        built.add(ModuleProducts(uuid, products, categoryName))
    }
    built.forEach { onBuilt(it) }
}

/** Hands the bookmarked products of the bookmarks row of [modules] on (resolved from the wishlist's ids), under the row's uuid. */
suspend fun PlpModuleDataLoader.observeModules(modules: List<Any?>, onUpdates: suspend (String, Flow<Any?>) -> Unit) {
    loadProducts(modules) { uuid, updates -> onUpdates(uuid, updates) }
}

/**
 * Loads what the modules of [modules] show besides products (image grids, blog posts and categories) and
 * hands each result on as a change of the page data.
 */
suspend fun PlpModuleDataLoader.prefetch(modules: List<ModuleConfig>, onResult: suspend ((PageData) -> PageData) -> Unit) {
    emitCustomImageGrids(modules, null) { grids ->
        onResult { data -> data.copy(imageGridStateMap = data.imageGridStateMap + grids) }
    }
    emitBlogPostCarousels(modules) { uuid, numberOfPosts, response ->
        val posts = (response as? com.dorravex.model.api.blog.BlogPostList)?.data?.blogPosts.orEmpty()
        onResult { data -> data.copy(blogPostList = data.blogPostList + (uuid to posts.take(numberOfPosts))) }
    }
    prefetchCategories(modules, onResult)
}

/** Loads the categories the category grids and carousels of [modules] name, as a change of the page data. */
suspend fun PlpModuleDataLoader.prefetchCategories(modules: List<ModuleConfig>, onResult: suspend ((PageData) -> PageData) -> Unit) {
    emitCategoryModules(modules) { _, loaded ->
        loaded.collect { result ->
            val categories = ((result as? ApiSuccess<*>)?.value as? List<*>).orEmpty().filterIsInstance<Category>()
            onResult { data -> data.copy(categories = data.categories + categories.associateBy { it.id }) }
        }
    }
}

/** Loads the products the product modules of [modules] show for [state]'s product. */
suspend fun PlpModuleDataLoader.fetchProductDetails(
    modules: List<ModuleConfig>,
    state: ProductState?,
    onResult: suspend (ModuleProducts) -> Unit,
) = buildProducts(modules, state?.product, onResult)
