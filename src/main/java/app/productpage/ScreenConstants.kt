/*
 * The view-model key of this package (the class name AppComponent's key map uses for it).
 */
package app.productpage

object ScreenConstants {
    const val keyIndex: String = "app.productpage.ProductDetailViewModel"
}
