/*
 * Turns a product identifier string into an analytics event plus navigation for the Instagram
 * overlay, with the enum deciding whether the string is a product id or a handle.
 */
package instagram

import app.links.openProductPage
import app.navigation2.AppRouter

class ShoppableInstagramCallbacks(
    private val callbackType: CallbackType,
    private val fragment: ShoppableInstagramFragment
) : (String) -> Unit {
    override fun invoke(productIdOrHandle: String) {
        when (callbackType) {
            CallbackType.OpenProductPage -> {
                fragment.analytics().trackProductClick(productIdOrHandle, null)
                fragment.requireRouter().openProductPage(productIdOrHandle, null)
            }

            CallbackType.ShowProductByHandle -> {
                // The handle goes into trackProductClick's second slot; the cast holds because
                // requireRouter returns the injected AppRouter.
                fragment.analytics().trackProductClick(null, productIdOrHandle)
                (fragment.requireRouter() as AppRouter).showProductByHandle(productIdOrHandle)
            }
        }
    }

    enum class CallbackType {
        OpenProductPage,
        ShowProductByHandle
    }
}
