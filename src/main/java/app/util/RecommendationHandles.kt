/*
 * Collection handles whose products are recommended beside a product's images: the alt text of
 * each image that has one, in image order.
 */
package app.util

import com.dorravex.model.api.product.Product

fun recommendationHandles(product: Product?): List<String> =
    product?.images.orEmpty().mapNotNull { image -> image.altText?.takeIf { it.isNotBlank() } }
