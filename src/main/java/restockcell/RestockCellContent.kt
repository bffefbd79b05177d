/*
 * The content of AppHelpers.restockProductCell's BoxWithConstraints: the vertical product cell, as
 * wide as the box, with its restock-notification and basket actions. imageHeight is kept with the other arguments; the cell
 * sizes its own image.
 */
package restockcell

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

class RestockCellContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val screenOrigin: ScreenOrigin,
    private val onSubscribeToRestockNotification: (Any?) -> Unit,
    private val imageHeight: (Any?) -> Unit,
    private val onAddToBasketClicked: (Any?) -> Unit,
    private val kind: Int,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            ProductComposeCalls.VerticalProductCell(
                Modifier.fillMaxWidth(), state, options, theme, true, screenOrigin, {}, onSubscribeToRestockNotification,
                onAddToBasketClicked, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
