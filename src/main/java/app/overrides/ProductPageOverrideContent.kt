/*
 * What the product page shows instead of its module list while the outfit picker is open: the
 * outfit picker's product details block (app.checkout.screens.renderProductDetails, which is this
 * content's recomposition target), with the page's callbacks.
 */
package app.overrides

import androidx.compose.runtime.Composable
import app.basket.formatter.CurrencyUtils
import app.checkout.screens.renderProductDetails
import app.pricing.PriceCurrencyHandler
import app.productpage.OutfitPickerState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig

/**
 * Draws [state]. The block reports products as catalogue products, product states or ids; each is
 * turned into the outfit's product state (looked up by id among the outfit's and the more-outfits
 * products) or its id, as the page's callbacks take them. A report the page can't take is dropped.
 */
@Composable
fun ProductPageOverrideContent(
    state: OutfitPickerState,
    customer: Customer?,
    imagePreferenceContext: ImagePreferenceContext,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    openNewProduct: (String, ProductState?) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onSubscribeToRestockNotification: (ProductState?) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (Int) -> Unit,
    onProductBundleClicked: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
) {
    val products = state.outfitProducts + state.moreOutfits
    val stateOf: (Any?) -> ProductState? = { reported ->
        if (reported is ProductState) reported else idOf(reported)?.let { id -> products.firstOrNull { it.id == id } }
    }
    renderProductDetails(
        state,
        customer,
        imagePreferenceContext,
        priceCurrencyHandler,
        currencyUtils,
        { id, product -> (id ?: product?.id)?.let { openNewProduct(it, stateOf(it)) } },
        { product -> onAddToWishlistClicked(stateOf(product.id)) },
        { onAddToBagClicked(stateOf(it)) },
        { onSubscribeToRestockNotification(stateOf(it)) },
        { product, quantity -> stateOf(product)?.let { onQuantityUpdated(it, quantity) } },
        { link -> linkOf(link)?.let(onOpenButtonLinkerClicked) },
        { quantity -> (quantity as? Int)?.let(onNumberPickerClicked) },
        { idOf(it)?.let(onProductBundleClicked) },
        { idOf(it)?.let(goToQuickAdd) },
    )
}

/** The product id a report carries: the id itself, or a product state's id. */
private fun idOf(reported: Any?): String? = when (reported) {
    is String -> reported
    is ProductState -> reported.id
    else -> null
}

/** The address a reported link leads to: a link config's (Android) payload, or the text itself. */
private fun linkOf(link: Any?): String? = when (link) {
    is LinkConfig -> link.payloadAndroid ?: link.payload
    is String -> link
    else -> null
}
