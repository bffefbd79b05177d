/*
 * Three small function objects turn product callbacks into fragment navigation. Two open a product
 * list filtered by the product id and tag the visit with a lookbook screen location. The third
 * opens quick add. Each reads fragment.navigator only when invoked, so the router must already be
 * injected by then.
 */
package app.product.detail

import app.navigation2.AppRouter
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.links.openProductListWithFilters
import com.dorravex.model.shared.product.ProductState

class ProductClickLambda(private val fragment: OccasionsFragment) : (ProductState) -> Unit {
    override fun invoke(product: ProductState) {
        fragment.navigator.openProductListWithFilters(
            product.id,
            screenLocation = ScreenLocation(
                TrackingSource.LOOKBOOK,
                product.id,
            ),
        )
    }
}

/**
 * navigator's getter returns the injected AppRouter, so this cast always succeeds.
 */
class ProductClickLambda1(private val fragment: OccasionsFragment) : (ProductState) -> Unit {
    override fun invoke(product: ProductState) {
        (fragment.navigator as AppRouter).goToQuickAdd(product.id)
    }
}

class ProductClickLambda2(private val fragment: OccasionsFragment) : (String) -> Unit {
    override fun invoke(productId: String) {
        fragment.navigator.openProductListWithFilters(
            productId,
            screenLocation = ScreenLocation(
                TrackingSource.LOOKBOOK,
                productId,
            ),
        )
    }
}
