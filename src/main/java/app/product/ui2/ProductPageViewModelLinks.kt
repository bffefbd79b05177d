/*
 * The variation tray's wishlist and share members of the product page view model (ComposeLambda
 * kind 17): setInWishlist plays the sticky call-to-action animation for a wishlist press, as the
 * product page does for its own wishlist button; linkBuilder builds a product's shared link from the
 * store's share address (or its store address) and the product's URL path, as the page's module
 * loader does.
 */
package app.product.ui2

import app.config.VennConfig

internal fun ProductPageViewModel.setInWishlist(isWishlist: Boolean, isAddToCart: Boolean, onFinished: () -> Unit) {
    animateStickyCta(isWishlist, isAddToCart, onFinished)
}

internal val ProductPageViewModel.linkBuilder: ShareLinkBuilder
    get() = ShareLinkBuilder(vennConfig)

/** Builds the shared link of a product URL path. */
class ShareLinkBuilder(private val vennConfig: VennConfig) {
    fun build(productUrl: String?): String {
        val storeUrl = vennConfig.infoConfig.shareUrl ?: vennConfig.infoConfig.storeUrl
        return "https://" + storeUrl + productUrl
    }
}
