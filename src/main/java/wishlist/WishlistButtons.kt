/*
 * The wishlist heart of a product cell's image in the compiled call form app.productcell3's
 * ProductCellContent uses (Composer, changed flags and defaults mask last): the product's heart at
 * the given icon size (app.product.wishlist.WishlistButton); a tap hands the product on. The
 * compact flag is held for the caller: the heart looks the same in a compact cell.
 */
package wishlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object WishlistButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProductWishlistButton(
        modifier: Modifier,
        state: ProductState,
        isCompact: Boolean,
        iconSize: Int,
        theme: ProductCellTheme?,
        onClick: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        WishlistButton(modifier, state, iconSize, theme) { (onClick as Function1<ProductState, Any?>?)?.invoke(it) }
    }
}
