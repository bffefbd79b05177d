/*
 * The restart block of product.cell.ProductCard (kind 3 of its R8 lambda group, the only kind the
 * tree uses): reruns the card with the seven arguments of its last pass.
 */
package productcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import product.cell.ProductCard
import runtime.ComposeUtils.updateChangedFlags

class ProductCardRecompose(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            3 -> ProductCard(
                modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                onSubscribeToRestockNotification, composer, updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("ProductCardRecompose kind $kind")
        }
    }
}
