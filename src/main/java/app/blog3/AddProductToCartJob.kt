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
 * through [viewModel]. [continuation] is the coroutine's completion slot of the launch form.
 */
internal class AddProductToCartJob(
    private val viewModel: BlogPostViewModel,
    private val product: Product,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        viewModel.addProductToCart(product)
        return Unit
    }
}
