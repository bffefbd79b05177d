/*
 * The form ProductCellLayout builds the wishlist content with: its wishlist callback takes the
 * product, so the id the heart hands on is dropped and the cell's product is passed instead.
 */
package app.productcell5

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

internal fun ProductImageWishlistContent(
    options: ProductCellOptions,
    state: ProductState,
    inWishlist: Boolean,
    theme: ProductCellTheme?,
    onWishlistClicked: (ProductState) -> Unit,
): ProductImageWishlistContent =
    ProductImageWishlistContent(options, state, inWishlist, theme, { _: String -> onWishlistClicked(state) })
