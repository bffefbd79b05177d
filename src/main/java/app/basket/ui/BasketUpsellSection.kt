/*
 * Renders an upsell strip for the basket: a themed title label above a product grid built from the
 * basket state's upsell products. Nothing is drawn when upsellProducts is empty. The width of each cell
 * comes from the grid-cell theme resolved for the current style. The grid calls its content lambda
 * with a height, and that lambda draws every product cell at that height in a horizontal row.
 * Every user action is handed to ProductCellContent unchanged, so the caller's callbacks receive
 * the events directly.
 */
package app.basket.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.ViewState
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
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Composable entry point. The callbacks are not wrapped here, so onProductCardClicked receives
 * whatever attribute list ProductCellContent supplies.
 */
@Composable
fun renderBasketUpsell(
    modifier: Modifier,
    theme: BasketTheme?,
    basketState: ViewState,
    customer: Customer?,
    onProductCardClicked: (ProductState, List<CartSlotItemProduct?>?) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (String, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
) {
    val rowPadding: Float
    val rowPaddingInFront: Float
    // Captured outside the grid lambda so that the content block can read appConfig from it
    // without going back to the composition local.
    val configProvider = LocalInfoConfigProvider.current
    val cartSlot = basketState.upsellProducts
    // The early return happens before any layout is emitted, so an empty basket leaves no title
    // and no empty grid behind.
    if (cartSlot.isEmpty()) {
        return
    }

    // Width of a single product cell, derived from the grid cell theme of the current style
    val cellTheme = LocalThemeConfig.current.productCellGridTheme[
        VennStylesResolver.resolveStyles(LocalInfoConfigProvider.current, ScreenConfigurations.ProductGridCell)
    ]
    // The column count is truncated to an Int before the width is computed. The same itemWidth
    // sizes the grid and each cell's modifier, which keeps the two in step.
    val itemWidth = productCellWidth(cellTheme, productCellColumns(cellTheme).toInt())

    // Any null link in the theme chain, such as a missing basketUpsell or title, falls back to 0f,
    // which gives no padding.
    rowPadding = theme?.basketUpsell?.title?.padding?.top?.toFloat() ?: 0f
    rowPaddingInFront = theme?.basketUpsell?.title?.padding?.bottom?.toFloat() ?: 0f

    // The Float values become dp, so a top padding of 12f gives a 12.dp gap.
    Column(modifier = modifier.padding(top = rowPadding.dp, bottom = rowPaddingInFront.dp)) {
        // An explicit title text from the theme takes precedence over the string resource.
        val text = theme?.basketUpsell?.title?.text ?: stringResource(2131951731)
        LabelRenderer.labelSlot4(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            labelTheme = theme?.basketUpsell?.title
        )
        Box {
            // The grid uses the same resolved style key as cellTheme, so its layout and the cell
            // widths come from one theme entry.
            ProductGrid(
                itemWidth,
                basketState.upsellProducts,
                VennStylesResolver.resolveStyles(LocalInfoConfigProvider.current, ScreenConfigurations.ProductGridCell),
                ProductCardOrientation.VERTICAL,
                ProductCellOptions(),
                ScreenOrigin.PDP,
                customer
            ) { height ->
                val config = (configProvider as DefaultInfoConfigProvider).appConfig
                // The plp cell options are taken from app config on each call and passed as the
                // cell options for these cards.
                val plp = config.productCellOptionsConfiguration.plp
                val cellStyles = VennStyles.getStyle(config, ScreenConfigurations.ProductGridCell)
                // Draws the products at the height the grid supplies, scrolling horizontally. The
                // false flag and emptyContent do nothing visible here, because an empty list has
                // already returned above.
                ProductCellContent(
                    Modifier.height(height),
                    false,
                    ScreenOrigin.CART,
                    title = null,
                    products = basketState.upsellProducts,
                    orientation = ProductCardOrientation.VERTICAL,
                    scrollOrientation = Orientation.Horizontal,
                    styles = cellStyles,
                    gridState = null,
                    options = plp,
                    itemModifier = Modifier.width(itemWidth),
                    customer = customer,
                    onProductCardClicked = onProductCardClicked,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasketClicked,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onQuantityUpdated = onQuantityUpdated,
                    emptyContent = {},
                    onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                    onNumberPickerClicked = onNumberPickerClicked,
                    goToQuickAdd = goToQuickAdd,
                    goToChooseProductBundle = goToChooseProductBundle
                )
            }
        }
    }

}
