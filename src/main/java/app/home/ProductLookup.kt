/*
 * The products the home page has loaded, looked up by the id of their module or collection
 * (ComposeLambdaSwitch kind 22): a product module's list (by its uuid or its category), else a
 * bookmarks row's list; null while the home page has not loaded or nothing is loaded under the id.
 */
package app.home

import com.dorravex.model.shared.product.ProductState

class ProductLookup(private val viewModel: HomeViewModel) {

    fun find(id: String): List<ProductState>? {
        val data = (viewModel.pageState.value as? HomeStateData)?.data ?: return null
        return data.recommendedListState.entries.firstOrNull { it.key.uuid == id || it.key.categoryName == id }?.value
            ?: data.wishlistItems[id]
    }
}

/** The home view model's lookup of loaded products. */
val HomeViewModel.productLookup: ProductLookup get() = ProductLookup(this)
