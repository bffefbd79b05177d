/*
 * The view-model key of this package (the class name AppComponent's key map uses for it).
 */
package app.product.detail

object RouteConstants {
    const val keyIndex: String = "app.product.detail.ProductRecommendationsViewModel"
}
