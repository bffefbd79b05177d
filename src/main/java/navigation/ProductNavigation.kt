/* Opens a product's page through the app's navigator (AppNavigator.showProductDetail). */
package navigation

import app.links.AppNavigator
import com.dorravex.model.api.product.Product

object ProductNavigation {
    @JvmStatic
    fun openProduct(router: AppNavigator, productId: String, product: Product?) {
        router.showProductDetail(productId, product)
    }
}
