/*
 * A wishlisted product together with the variation that was bookmarked, if any.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.product.Product

data class ProductWishlistItem(
    val product: Product,
    val variationId: String? = null,
)
