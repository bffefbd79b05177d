/*
 * Screens a caller asks the router to open by value (AppRouter.navigate in app/bundle).
 */
package app.navigation

object Screens {
    /** The product page of [productId]; [isBundle] and [bundleBehaviour] when the bundle builder opens it. */
    data class ProductDetailScreen(
        val productId: String,
        val isBundle: Boolean = false,
        val bundleBehaviour: BundleBehaviour? = null,
    )
}
