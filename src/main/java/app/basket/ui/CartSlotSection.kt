/*
 * Renders one cart slot as a title label over a horizontal product grid made from the products in
 * the slot's items map. Cell width is derived from the resolved grid-cell theme. Inside the grid's
 * content lambda, the slot-aware callbacks are narrowed to the shapes ProductCellContent expects.
 * This is done with cartSlotProductList, cartSlotProductIdCallback and an inline lambda that
 * appends the slot. Each wrapper is remembered against its callback and the slot, so it is rebuilt
 * only when one of those changes.
 */
package app.basket.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.base.CartSlotItem
import com.dorravex.model.api.cart.CartAttributeItem as CartSlotItemProduct
import app.ui.locals.LocalConfig as LocalInfoConfigProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.compose.screens.VennStylesResolver
import app.config.InfoConfigProvider as DefaultInfoConfigProvider
import labels.LabelRenderer
import app.ui.modules.ProductCellContent
import app.ui.modules.ProductGrid
import app.ui.modules.productCellColumns
import app.ui.modules.productCellWidth
import com.dorravex.model.config.CartSlotItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Callers receive the slot itself on product clicks and the slot's attributes on add-to-basket and
 * quick-add. Every other callback passes through unchanged.
 */
@Composable
fun renderCartSlot(
    slot: CartSlotItem,
    slotTheme: CartSlotItemTheme,
    customer: Customer?,
    onProductCardClicked: (ProductState, List<CartSlotItemProduct?>?, CartSlotItem) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState, List<CartSlotItemProduct?>?) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String, List<CartSlotItemProduct?>?) -> Unit,
) {
    // Read once here so that the grid content lambda can cast it to reach appConfig.
    val configProvider = LocalInfoConfigProvider.current
    // Width of a single product cell, derived from the grid cell theme of the current style
    val cellTheme = LocalThemeConfig.current.productCellGridTheme[
        VennStylesResolver.resolveStyles(LocalInfoConfigProvider.current, ScreenConfigurations.ProductGridCell)
    ]
    // The same width feeds both the grid and each cell's width modifier, keeping cells aligned
    // with the grid's layout.
    val itemWidth = productCellWidth(cellTheme, productCellColumns(cellTheme).toInt())
    // Products follow the iteration order of the items map. The result is null when items is null,
    // not an empty list.
    val products = slot.items?.values?.map { it.product }

    Column {
        // The slot title is shown using the slot theme's title style.
        LabelRenderer.labelSlot4(
            modifier = Modifier.fillMaxWidth(),
            text = slot.title,
            labelTheme = slotTheme.title
        )
        Box {
            // A null products value becomes an empty list here. The customer argument is null for
            // the grid but is passed through to the cells below.
            ProductGrid(
                itemWidth,
                products ?: emptyList(),
                VennStylesResolver.resolveStyles(LocalInfoConfigProvider.current, ScreenConfigurations.ProductGridCell),
                ProductCardOrientation.VERTICAL,
                ProductCellOptions(),
                ScreenOrigin.PDP,
                null
            ) { height ->
                val config = (configProvider as DefaultInfoConfigProvider).appConfig
                // The plp cell options from app config decide which controls the cards show.
                val plp = config.productCellOptionsConfiguration.plp
                val cellStyles = VennStyles.getStyle(config, ScreenConfigurations.ProductGridCell)
                // Turns the three-argument slot callback into the two-argument form cells call,
                // binding this slot. Keying on both values means a new slot or a new callback
                // produces a fresh lambda, so the old slot is never captured.
                val onProductClicked = remember(onProductCardClicked, slot) {
                    { product: ProductState, attributes: List<CartSlotItemProduct?>? ->
                        onProductCardClicked(product, attributes, slot)
                    }
                }
                // The wrapper looks up attributes by product id, so a product missing from
                // slot.items is reported with null attributes.
                val onAddToBasket = remember(onAddToBasketClicked, slot) {
                    cartSlotProductList(slot, onAddToBasketClicked)
                }
                // Quick-add goes through the id-keyed wrapper, so the caller also receives that
                // product's slot attributes.
                val onQuickAdd = remember(goToQuickAdd, slot) {
                    cartSlotProductIdCallback(slot, goToQuickAdd)
                }
                // The possibly null products list goes directly to the cells, while the grid above
                // received the empty-list fallback.
                ProductCellContent(
                    Modifier.height(height),
                    false,
                    ScreenOrigin.CART,
                    title = null,
                    products = products,
                    orientation = ProductCardOrientation.VERTICAL,
                    scrollOrientation = Orientation.Horizontal,
                    styles = cellStyles,
                    gridState = null,
                    options = plp,
                    itemModifier = Modifier.width(itemWidth),
                    customer = customer,
                    onProductCardClicked = onProductClicked,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasket,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onQuantityUpdated = onQuantityUpdated,
                    emptyContent = {},
                    onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                    onNumberPickerClicked = onNumberPickerClicked,
                    goToQuickAdd = onQuickAdd,
                    goToChooseProductBundle = goToChooseProductBundle
                )
            }
        }
    }
}
