/*
 * The content of AppHelpers.productCell's BoxWithConstraints: the vertical product cell, as wide
 * as the box, with its wishlist and basket actions (it offers no restock notification).
 */
package cellscope

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.shouldExecute

/**
 * A BoxWithConstraints content block. It captures the cell's inputs so that the box can call
 * invoke with its scope, composer and flags each time it composes its content. The cell takes its
 * width from fillMaxWidth, not from the scope's constraints.
 */
class ProductCellContent(
    private val kind: Int,
    private val screenOrigin: ScreenOrigin,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: (Any?) -> Unit,
    private val onAddToBasketClicked: (Any?) -> Unit,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The flags decide whether to compose or to skip. For changed = 16 the call gets 0 and
        // false. For changed = 17 it gets 1 and true.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The empty lambda fills the callback slot between wishlist and basket, so that action
            // does nothing from this cell. The trailing 0 passes an all-clear flags word.
            ProductComposeCalls.VerticalProductCell(
                Modifier.fillMaxWidth(), state, options, theme, true, screenOrigin, onAddToWishlistClicked, {},
                onAddToBasketClicked, composer, 0
            )
        } else {
            // Skipping keeps what this group emitted last time, as Compose's skip contract
            // provides.
            composer.skipToGroupEnd()
        }
    }
}
