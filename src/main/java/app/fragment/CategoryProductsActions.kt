/*
 * What the category product sheet's callbacks (ComposeLambdaSwitch kind 16) read from
 * CategoryProductsFragment: its product actions, which are the view model's, and its screen location.
 */
package app.fragment

import app.analytics.ScreenLocation
import app.productpage.ProductDetailViewModel

/** The view model that selects the sheet's variations and adds them to the basket. */
fun CategoryProductsFragment.productActions(): ProductDetailViewModel = viewModel

/** The sheet's screen location, read from its arguments once. */
val CategoryProductsFragment.screenLocation: Lazy<ScreenLocation>
    get() = lazyOf(productSelectionListener)
