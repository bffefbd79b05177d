/*
 * The parts the product cell of this package is built from: the image panel with its restock and
 * add-to-basket taps (ProductCellRenderer), the price column under the name (ProductCellColumn) and
 * the action row of the cell's action bar (ProductCellBox). Taps hand on the product's id.
 */
package app.productcell6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.wishlist.WishlistButton
import cells.ProductCellContent as CellImageArea
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

/**
 * The cell's image with the add-to-basket button when the options enable it; an out-of-stock
 * product shows the theme's notify-me label over the image instead, which asks for a restock
 * notification. The wishlist heart is not drawn here.
 */
@Composable
fun ProductCellRenderer(
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        CellImageArea(
            state = state,
            options = options.copy(
                isAddToWishlistEnabled = false,
                isAddToBasketEnabled = options.isAddToBasketEnabled && !state.isOutOfStock,
            ),
            theme = theme,
            configTheme = state.imageUrl,
            isWished = state.isInWishlist,
            onWishlistClicked = {},
            onBasketClicked = { onAddToBasketClicked(it.id) },
        )
        val notifyMe = theme?.actions?.notifyMe
        if (state.isOutOfStock && notifyMe != null) {
            LabelWithDefaults(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                text = notifyMe.text,
                theme = notifyMe,
                onClick = { onSubscribeToRestockNotification(state.id) },
            )
        }
    }
}

/**
 * The price row under the product name: the price, and for a discounted product the struck-through
 * price before the discount and the percentage off; with [showActions] the wishlist heart ends the
 * row when the options enable it.
 */
@Composable
fun ProductCellColumn(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    showActions: Boolean,
    onAddToWishlistClicked: (String) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val price = state.currentPrice
        val discount = (price as? PriceState.OriginalPrice)?.discountState as? ProductDiscountState.Discounted
        LabelWithDefaults(
            text = price.originalPrice,
            theme = if (discount != null) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted,
        )
        if (discount != null) {
            Spacer(modifier = Modifier.width(4.dp))
            LabelWithDefaults(
                text = discount.originalPrice,
                theme = theme?.originalPrice?.let { it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)) },
            )
            Spacer(modifier = Modifier.width(4.dp))
            LabelWithDefaults(text = "-${discount.percentage}%", theme = theme?.discountPercentage)
        }
        Spacer(modifier = Modifier.weight(1f))
        if (showActions && options.isAddToWishlistEnabled) {
            WishlistButton(productState = state, theme = theme, onClick = { onAddToWishlistClicked(it.id) })
        }
    }
}

/**
 * The action row of the cell's action bar: the notify-me label for a product that is out of stock,
 * else the quantity stepper for a product in the cart (when the options enable the quantity
 * picker; the count opens the number picker), else the add-to-basket button; the wishlist heart
 * ends the row when the options enable it.
 */
@Composable
fun ProductCellBox(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onQuantityUpdated: (Int, Int?) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val quantity = state.cartInfo?.quantity ?: 0
        val sellingPlan = state.cartInfo?.sellingPlanId?.toIntOrNull()
        when {
            state.isOutOfStock -> LabelWithDefaults(
                text = theme?.actions?.notifyMe?.text,
                theme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification(state.id) },
            )
            options.isQuantityPickerEnabled && quantity > 0 -> Row(verticalAlignment = Alignment.CenterVertically) {
                LabelWithDefaults(modifier = Modifier.padding(8.dp), text = "-", theme = null,
                    onClick = { onQuantityUpdated(quantity - 1, sellingPlan) })
                LabelWithDefaults(
                    modifier = Modifier.clickable { onNumberPickerClicked(state.id) },
                    text = quantity.toString(),
                    theme = null,
                )
                LabelWithDefaults(modifier = Modifier.padding(8.dp), text = "+", theme = null,
                    onClick = { onQuantityUpdated(quantity + 1, sellingPlan) })
            }
            options.isAddToBasketEnabled -> IconButton(onClick = { onAddToBasketClicked(state.id) }) {
                Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
            }
            else -> Spacer(modifier = Modifier.width(0.dp))
        }
        if (options.isAddToWishlistEnabled) {
            WishlistButton(productState = state, theme = theme, onClick = { onAddToWishlistClicked(it.id) })
        }
    }
}
