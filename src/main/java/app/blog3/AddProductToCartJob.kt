/*
 * Adds one unit of a product to the cart from a blog post, using its first in-stock variation, or
 * a null variation state when none is in stock, and tagging the request with the blog-post
 * tracking source.
 */
package app.blog3

import androidx.lifecycle.viewModelScope
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.utils.toVariationState
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun BlogPostViewModel.addProductToCart(product: Product) {
    viewModelScope.launch {
        cartRepository.addToCart(
            productId = product.id,
            variationState = product.firstVariationInStock?.toVariationState(),
            quantity = 1,
            screenLocation = ScreenLocation(screen = TrackingSource.BLOG_POST),
        )
    }
}

/**
 * The job AddToBasketClickListener launches for a tapped product: it adds [product] to the cart
 * through [viewModel]'s cart, as addProductToCart does. [continuation] is the coroutine's completion
 * slot of the launch form.
 */
internal class AddProductToCartJob(
    private val viewModel: BlogPostViewModel,
    private val product: Product,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // The add runs in the coroutine the listener launched (on the IO dispatcher), as a suspend call.
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend {
            viewModel.cartRepository.addToCart(
                productId = product.id,
                variationState = product.firstVariationInStock?.toVariationState(),
                quantity = 1,
                screenLocation = ScreenLocation(screen = TrackingSource.BLOG_POST),
            )
            Unit
        }.startCoroutineUninterceptedOrReturn(completion)
}
