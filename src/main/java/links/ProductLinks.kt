/*
 * Opens a product tapped in a list: its variation selector (quick add) with the chosen variation
 * and cart attributes, tracked with the list it came from. The static form is the one ScreenLambda
 * kind 14 calls (with its default mask).
 */
package links

import app.navigation2.AppRouter
import tracking.ListSource

class ProductLinks(private val router: AppRouter) {
    fun openProduct(productId: String, variantId: Int? = null, attributes: List<*>? = null, source: ListSource) {
        router.showProductWithFilters(productId, variantId, attributes, source.screenLocation)
    }

    companion object {
        /** [defaults] marks the arguments left to their defaults (null here, as passed). */
        @JvmStatic
        fun openProduct(
            links: ProductLinks,
            productId: String,
            variantId: Int?,
            attributes: List<*>?,
            source: ListSource,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ) = links.openProduct(productId, variantId, attributes, source)
    }
}
