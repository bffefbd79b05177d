/*
 * The combining step of a product module's products with the wishlist (labels.ThemedSlotRenderer
 * cases 8 and 10): the module's products become product states marked when they are on the
 * wishlist, and are stored as the page's recommended list of the module (source) and category name
 * (position). Kind 0 updates a ProductPageViewModel, kind 1 a ProductDetailViewModel.
 */
package page

import app.page.ProductPageViewModel
import app.page.productsOf
import app.productpage.ProductDetailViewModel
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class CartViewModel(
    private val viewModel: Any,
    private val source: String,
    private val position: String?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(products: Any?, wishlistIds: Any?): Any? {
        val ids = (wishlistIds as? List<*>).orEmpty()
        val key = ProductRecommendationKey(source, position)
        if (kind == 0) {
            val pageViewModel = viewModel as ProductPageViewModel
            val states = productsOf(products).map { product ->
                pageViewModel.productStateMapper.createProductState(product).let { it.copy(isInWishlist = it.id in ids) }
            }
            pageViewModel.updateDisplayData { it.withRecommended(key, states) }
        } else {
            val detailViewModel = viewModel as ProductDetailViewModel
            val states = productsOf(products).map { product ->
                detailViewModel.productStateMapper.createProductState(product).let { it.copy(isInWishlist = it.id in ids) }
            }
            detailViewModel.mutableState.update { it.copy(data = it.data.withRecommended(key, states)) }
        }
        return Unit
    }

    private fun PageData.withRecommended(key: ProductRecommendationKey, states: List<com.dorravex.model.shared.product.ProductState>) =
        copy(recommendedListState = recommendedListState + (key to states))
}
