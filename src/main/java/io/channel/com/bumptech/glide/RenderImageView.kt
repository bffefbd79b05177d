/*
 * The image part of app.product.cell2's product cells (ProductCell's main content and
 * renderProductCell's image area; R8 left it under this package, as `e_2.c` too), written from those
 * two callers: the product image with the wishlist heart and the add-to-basket button when the
 * options enable them (cells.ProductCellContent). The callers' callbacks are typed by the decompiler
 * (Int ids); the cells' callbacks take the product, so they are handed the product here. The
 * quantity callback is held for the caller: this image part has no quantity stepper (cell2's
 * ProductCell draws its own picker).
 */
package io.channel.com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cells.ProductCellContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun RenderImageView(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: Function2<*, *, *>,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
) {
    ProductCellContent(
        modifier,
        state,
        options,
        theme,
        screenOrigin,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
