/*
 * The product actions of the variation selector tray (ComposeLambdaSwitch kinds 24 and 25) under the
 * names the tray's callbacks call them by; they are the selector's view model's own actions.
 */
package app.product.ui2

import app.analytics.ScreenLocation
import app.config.VennConfig
import com.dorravex.model.shared.product.ProductVariationState

/** The view model that holds the tray's selection and adds it to the basket. */
internal fun VariationSelectorFragment.productActions(): ProductPageViewModel = viewModel

/** The config the tray's product page theme is read from. */
internal val ProductPageViewModel.configProvider: VennConfig get() = vennConfig

/** Adds [variation] to the basket, tracked under [screenLocation]. */
internal fun ProductPageViewModel.addToBasket(variation: ProductVariationState, screenLocation: ScreenLocation) =
    addToCart(variation, screenLocation)

/** Keeps [variation] as the tray's selection, without adding it to the basket. */
internal fun ProductPageViewModel.confirmSelection(variation: ProductVariationState) =
    updateSelectedVariation(variation)

/** Plays the sticky button's add-to-basket (or wishlist) animation, then runs [onFinished]. */
internal fun ProductPageViewModel.checkout(isWishlist: Boolean, isAddToCart: Boolean, onFinished: Function0<*>) =
    animateStickyCta(isWishlist, isAddToCart) { onFinished() }
