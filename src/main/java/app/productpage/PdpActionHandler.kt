/*
 * Routes single-value taps on the product page to navigation through host.router or to
 * host.viewModel. The untyped argument is cast to the type that the chosen action expects, so an
 * argument of the wrong type makes the cast throw. Actions 0 to 4 and 11 navigate, and actions 5
 * to 10 change the product state or start basket flows. Any other action value ignores its
 * argument and shares the URL built by the view model.
 */
package app.productpage

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.flow.update
import app.links.openCategory
import app.links.openProductList
import app.links.openWebView

/**
 * Single-argument click callbacks of the product page; [action] selects which one
 * this instance handles.
 */
class PdpActionHandler(
    private val host: ProductFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                val categoryId = o as String
                host.router.openCategory(categoryId)
            }
            1 -> {
                val url = o as String
                host.router.openWebView(url, host.getString(2131952122), false, true, false)
            }
            2 -> {
                val postId = o as String
                host.router.showInstagramPost(postId)
            }
            3 -> {
                val categoryId = o as String
                host.router.openProductList(categoryId)
            }
            4 -> {
                // A null post id is ignored rather than navigated to.
                val postId = o as String?
                if (postId != null) {
                    host.router.showBlogPost(postId)
                }
            }
            5 -> {
                val variation = o as ProductVariationState
                host.viewModel.selectVariation(variation)
            }
            6 -> {
                val plan = o as SellingPlan?
                host.viewModel.state.update {
                    it.copy(
                        userPageInputData = it.userPageInputData.copy(
                            selectedVariation = it.userPageInputData.selectedVariation?.copy(
                                selectedSellingPlan = plan
                            )
                        )
                    )
                }
            }
            7 -> {
                val quantity = o as Int?
                val viewModel = host.viewModel
                // A null quantity leaves ctaQuantity unchanged, while a value of 3 sets
                // ctaQuantity to 3.
                if (quantity != null) {
                    viewModel.state.update {
                        it.copy(
                            userPageInputData = it.userPageInputData.copy(
                                ctaQuantity = quantity
                            )
                        )
                    }
                }
            }
            8 -> {
                // The argument is only type-checked, and checkout receives nothing but the screen
                // location.
                o as ProductState
                host.viewModel.checkout(ScreenLocation(TrackingSource.PDP))
            }
            9 -> {
                val productState = o as ProductState
                host.viewModel.refreshVariant(productState, ScreenLocation(TrackingSource.PDP))
            }
            10 -> {
                val productState = o as ProductState
                host.viewModel.toggleWishlist(productState)
            }
            11 -> {
                val productState = o as ProductState
                host.router.showRestockNotification(productState.id)
            }
            else -> host.viewModel.buildShareUrl()?.let(host.router::shareText)
        }
    }
}
