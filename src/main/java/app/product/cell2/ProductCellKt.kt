/*
 * app.product.cell2's ProductCell in the R8 call form its restart lambda (ProductCellBinder kind 0)
 * uses: the $changed flags first, the three one-argument callbacks in ProductCell's declared order
 * (wishlist, basket, number picker), then the quantity callback, the Composer and the modifier last.
 */
@file:JvmName("ProductCellKt")

package app.product.cell2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProductCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: Composer,
    modifier: Modifier,
) = composeIn(composer) {
    ProductCell(
        modifier, state, options, theme, screenOrigin,
        onQuantityUpdated as (Int, Int) -> Unit,
        onAddToWishlistClicked as (Int) -> Unit,
        onAddToBasketClicked as (Int) -> Unit,
        onNumberPickerClicked as (Int) -> Unit,
    )
}

/**
 * ProductCell's price (ProductPrice) in the R8 call form its restart lambda (ProductCellAction
 * kind 0) uses: the $changed flags first, the Composer before the modifier.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductPrice(changed: Int, state: ProductState, theme: ProductCellTheme?, composer: Composer, modifier: Modifier) =
    composeIn(composer) { productPriceOf(state, theme, modifier) }
