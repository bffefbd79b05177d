/*
 * The badges drawn over a product cell's image (the box content of AppHelpers.ProductCellBadges):
 * the wishlist button at the top-start corner when the options enable it, and every overlay tag
 * of the product at the top-end corner, as the grid cell in productcell/compose draws them.
 */
package productbadges

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.TextLabel

/** [screenOrigin] and [kind] come with the remembered lambda; the badges draw alike for every screen. */
class BadgesContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val screenOrigin: ScreenOrigin,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val kind: Int
) : (BoxScope, Composer, Int) -> Unit {

    private val content: @Composable BoxScope.() -> Unit = {
        if (options.isAddToWishlistEnabled) {
            @Suppress("UNCHECKED_CAST")
            WishlistButton(
                modifier = Modifier.align(Alignment.TopStart),
                productState = state,
                iconSize = 42,
                theme = theme,
                onClick = onAddToWishlistClicked as (ProductState) -> Unit,
            )
        }
        for (tag in state.imageOverlayTags) {
            TextLabel(modifier = Modifier.align(Alignment.TopEnd), text = tag.label, theme = tag.theme)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as (BoxScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
