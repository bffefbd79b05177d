/*
 * Product actions that the sheet callbacks of ComposeLambdaSwitch run on a product view model.
 */
package productactions

import app.analytics.ScreenLocation
import app.productpage.ProductDetailViewModel

object ProductActionHelper {

    /** Adds the view model's selected variation to the basket, tracked under [screenLocation]. */
    fun addToBasket(actions: ProductDetailViewModel, screenLocation: ScreenLocation) =
        actions.addSelectedToCart(screenLocation)
}
