/*
 * Handles a product tap from the feed as a String callback: it logs the click in analytics, then
 * navigates. Kind decides whether the value is treated as a product id or a handle.
 */
package app.instagram.feed

import app.links.AppNavigator
import app.links.openProductPage
import app.navigation2.AppRouter

// Kinds 0 and 2 open a product by its id, the others by its handle.
class ProductClickHandler(private val kind: Int, private val host: InstagramFeedFragment) :
    Function1<String, Unit> {
    /** The same handler built with the host first, as the storefront row's social posts do. */
    constructor(host: InstagramFeedFragment, kind: Int) : this(kind, host)

    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                host.analytics().trackProductClick(value, null)
                host.navigator().openProductPage(value, null)
            }
            1 -> {
                // Handle taps pass the value as the second analytics argument. They also cast the
                // navigator to AppRouter, which holds because navigator() returns the injected
                // router.
                host.analytics().trackProductClick(null, value)
                (host.navigator() as AppRouter).showProductByHandle(value)
            }
            2 -> {
                host.analytics().trackProductClick(value, null)
                host.navigator().openProductPage(value, null)
            }
            else -> {
                host.analytics().trackProductClick(null, value)
                (host.navigator() as AppRouter).showProductByHandle(value)
            }
        }
    }
}
