/*
 * R8 merged app composables into this class (the name is R8's; Java callers elsewhere use other
 * members of it). Written from ProductCellContent's call: `wishlistButton` is the product cell's
 * wishlist heart (app.product.wishlist.WishlistButton) in its compiled form: modifier, product,
 * enabled, icon size (defaults bit 3: 24), theme, click callback. WishlistButton has no enabled
 * state, so that argument is not used (a guess: the caller's flag is the cell's).
 */
package app.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object LogConfig {
    /**
     * The product cell's details (app.product.cell2 renderDetails: brand, name, variation, price) in
     * the R8 call form app.product.cell2's ProductCellAction (kind 3) restarts it by: the $changed
     * flags first, the Composer before the modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderProductDetail(
        changed: Int,
        state: com.dorravex.model.shared.product.ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        composer: Composer,
        modifier: androidx.compose.ui.Modifier,
    ) = app.compose.screens.composeIn(composer) { app.product.cell2.renderDetails(modifier, state, theme) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun wishlistButton(
        modifier: Modifier,
        product: ProductState,
        enabled: Boolean,
        iconSize: Int,
        theme: ProductCellTheme?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer, changed) {
        WishlistButton(
            modifier = modifier,
            productState = product,
            iconSize = if (defaults and 8 != 0) 24 else iconSize,
            theme = theme,
            onClick = onClick as (ProductState) -> Unit,
        )
    }

    /**
     * The Euler start screen's item list (app.ui.compose's EulerStartScreen), for the restarter
     * app.lazy.ItemListLambda kind 0 (a guess from LazyItemContent's mode 0, the Euler list).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectableItems(items: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.compose.EulerStartScreen(
            items as List<app.onboarding.StartScreenItem>,
            onSelect as (app.onboarding.StartScreenItem) -> Unit, composer, changed
        )

    @Suppress("UNCHECKED_CAST")
    private fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
