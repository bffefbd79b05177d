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
