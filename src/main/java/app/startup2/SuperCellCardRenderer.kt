/*
 * The product card that SuperCellProductCard draws for every list layout. Vertical cards are the
 * image-over-details cell; horizontal cards put the image beside the name and the cell's action
 * bar (basket, quantity stepper, notify-me, wishlist). A tap on the card reports the product with
 * its position in the list. No super-cell composable exists in this app, so a super-cell theme is
 * drawn with the standard cell.
 */
package app.startup2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.productcell6.ProductCellActions
import app.productcell6.ProductCellColumn
import app.productcell6.ProductCellContent
import app.productcell6.ProductCellPanel
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import components.ThemedText

/**
 * Keeps no state, so each call draws only from its arguments and reports every user action through
 * the callbacks it was given.
 */
object SuperCellCardRenderer {
    /**
     * position defaults to 0, so a caller that leaves it out reports every card tap at position 0.
     */
    @Composable
    fun renderProductCard(
        styles: VennStyles,
        modifier: Modifier = Modifier,
        position: Int = 0,
        orientation: ProductCardOrientation,
        data: ProductState,
        cellOptions: ProductCellOptions,
        cellTheme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        showSuperCellTheme: Boolean,
        superCellTheme: SuperCellTheme?,
        customer: Customer?,
        onProductTapped: (ProductState, Int) -> Unit,
        onAddToWishList: (ProductState) -> Unit,
        onNavigateToPDP: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        notifyMeForStock: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onShowQuickChannels: (Pair<String, String?>?) -> Unit,
        quickAddOptionIconsUpdated: (ProductState) -> Unit,
    ) {
        // The clickable wraps the whole card, so a tap on any free area reports (data, position);
        // taps on the inner buttons go to their own callbacks instead.
        Box(modifier = modifier.clickable { onProductTapped(data, position) }) {
            // In every branch the action callbacks are wrapped in lambdas that pass the card's own
            // data, so callers always get the full ProductState whatever the cell hands back.
            when (orientation) {
                // The vertical card is a single full-width ProductCellContent with showActions
                // true; it is given no quantity or number-picker callback, so those reports come
                // only from horizontal cards.
                ProductCardOrientation.VERTICAL -> ProductCellContent(
                    modifier = Modifier.fillMaxWidth(),
                    state = data,
                    options = cellOptions,
                    theme = cellTheme,
                    showActions = true,
                    screenOrigin = screenOrigin,
                    onAddToWishlistClicked = { onAddToWishList(data) },
                    onSubscribeToRestockNotification = { notifyMeForStock(data) },
                    onAddToBasketClicked = { onAddToBasket(data) },
                )
                // The row is split by weight 0.35 to 0.65: for example, a 400 dp row gives the
                // panel 140 dp and the text column 260 dp.
                ProductCardOrientation.HORIZONTAL -> Row(modifier = Modifier.fillMaxWidth()) {
                    // The panel gets only the restock and basket callbacks; wishlist taps come
                    // from the column and the action bar beside it.
                    ProductCellPanel(
                        modifier = Modifier.weight(0.35f),
                        state = data,
                        options = cellOptions,
                        theme = cellTheme,
                        screenOrigin = screenOrigin,
                        onSubscribeToRestockNotification = { notifyMeForStock(data) },
                        onAddToBasketClicked = { onAddToBasket(data) },
                    )
                    // The 8 dp start padding comes after the weight, so it is taken out of the
                    // column's own 65 percent share.
                    Column(modifier = Modifier.weight(0.65f).padding(start = 8.dp)) {
                        // The name is capped at two lines in the theme's subtitle style; with a
                        // null cellTheme a null text theme is passed.
                        ThemedText(maxLines = 2, text = data.productName, textTheme = cellTheme?.subtitle)
                        // showActions is false here because the action bar is drawn separately by
                        // ProductCellActions just below.
                        ProductCellColumn(
                            state = data,
                            theme = cellTheme,
                            options = cellOptions,
                            showActions = false,
                            onAddToWishlistClicked = { onAddToWishList(data) },
                        )
                        // The quantity callback drops its second argument and reorders the call to
                        // (data, quantity); number-picker taps go to quickAddOptionIconsUpdated.
                        ProductCellActions(
                            modifier = Modifier.fillMaxWidth(),
                            state = data,
                            options = cellOptions,
                            theme = cellTheme,
                            screenOrigin = screenOrigin,
                            onQuantityUpdated = { quantity, _ -> onQuantityUpdated(data, quantity) },
                            onAddToWishlistClicked = { onAddToWishList(data) },
                            onSubscribeToRestockNotification = { notifyMeForStock(data) },
                            onAddToBasketClicked = { onAddToBasket(data) },
                            onNumberPickerClicked = { quickAddOptionIconsUpdated(data) },
                        )
                    }
                }
            }
        }
    }
}
