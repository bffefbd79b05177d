/*
 * A row or column of product cells for the screens that show a few products by id (the basket's
 * upsell row and cart slots): an optional title above the product list of app.startup2, whose
 * callbacks are narrowed to the product ids these screens take; and, for callers that hold their
 * Composer, a cell's text content.
 */
package app.ui.modules

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ModulesComposeCalls
import app.startup2.ProductListContent
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

/**
 * Draws [products] as cards of [orientation] scrolling along [scrollOrientation]; [emptyContent]
 * shows instead while there are none. Card taps report the product with no cart line attributes;
 * the other callbacks get the product's id ([onOpenButtonLinkerClicked] the link). The list keeps
 * its own scroll state, so [gridState] is only taken from callers that hold one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellContent(
    modifier: Modifier,
    isLoading: Boolean,
    screenOrigin: ScreenOrigin,
    title: String?,
    products: List<ProductState?>?,
    orientation: ProductCardOrientation,
    scrollOrientation: Orientation,
    styles: VennStyles,
    gridState: LazyGridState?,
    options: ProductCellOptions?,
    itemModifier: Modifier,
    customer: Customer?,
    onProductCardClicked: (ProductState, List<CartAttributeItem?>?) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
    emptyContent: @Composable () -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
) {
    Column(modifier = modifier) {
        if (title != null) {
            LabelWithDefaults(text = title, theme = null)
        }
        if (!isLoading && products.isNullOrEmpty()) {
            emptyContent()
        } else {
            ProductListContent(
                isLoading = isLoading,
                screenOrigin = screenOrigin,
                pagingItems = null,
                products = products?.filterNotNull(),
                cardOrientation = orientation,
                scrollOrientation = scrollOrientation,
                style = styles,
                options = options,
                itemModifier = itemModifier,
                customer = customer,
                onProductCardClicked = { product, _ -> onProductCardClicked(product, null) },
                onAddToWishlistClicked = { onAddToWishlistClicked(it.id) },
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = { onSubscribeToRestockNotification(it.id) },
                onQuantityUpdated = { product, quantity -> onQuantityUpdated(product.id, quantity) },
                onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
                onNumberPickerClicked = { onNumberPickerClicked(it.id) },
                goToQuickAdd = { goToQuickAdd(it.id) },
                goToChooseProductBundle = { goToChooseProductBundle(it.id) },
            )
        }
    }
}

/** The same name's form for callers that hold their Composer explicitly. */
object ProductCellContent {
    /** A text of a product cell: [text] as a label in its default style, laid out by [modifier]. */
    fun content(modifier: Modifier?, text: String?, composer: Composer, changed: Int) {
        ModulesComposeCalls.LabelText(modifier ?: Modifier, text, composer, changed)
    }
}
