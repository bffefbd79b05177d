/*
 * A product cell in the call form of app.checkout.screens.ScreenComposable kind 2 (change flags
 * first, the Composer and modifier last): app.productcell4.renderProductCell with the two callbacks
 * (wishlist tap, then basket tap, as the kind 2 constructor names them onClick and onAction). The
 * screen origin is not among the arguments; PLP (the list image preference) is taken (a guess).
 */
package app.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.productcell4.renderProductCell
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCells {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductCell(
        changed: Int, state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions,
        onClick: kotlin.jvm.functions.Function1<Any?, Unit>,
        onAction: kotlin.jvm.functions.Function1<Any?, Unit>, composer: Composer, modifier: Modifier?,
    ) = composeIn(composer) {
        renderProductCell(
            modifier ?: Modifier, state, options, theme, ScreenOrigin.PLP,
            onClick as (ProductState) -> Unit, onAction as (ProductState) -> Unit,
        )
    }
}
