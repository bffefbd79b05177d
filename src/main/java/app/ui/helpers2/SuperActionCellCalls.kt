/*
 * A super cell's action row (OverlayLayoutLambda kind 4, as `UiHelpers.SuperActionCell(...)` with
 * the caller's Composer): one label per configured action, in its action theme. Written from its
 * one caller; the three callbacks are held for the caller and no tap here calls them (which
 * action takes which callback is not known).
 */
package app.ui.helpers2

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.super_cell.SuperActionContent
import labels.TextLabel

@Suppress("UNUSED_PARAMETER")
fun UiHelpers.SuperActionCell(
    modifier: Modifier,
    product: ProductState,
    customer: Customer?,
    content: SuperActionContent?,
    onFirst: Function1<*, *>,
    onSecond: Function1<*, *>,
    onThird: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Row(modifier = modifier) {
        content?.actions.orEmpty().forEach { action ->
            val theme = action.theme?.labelTheme
            TextLabel(text = theme?.text ?: action.target?.toString() ?: "", theme = theme)
        }
    }
}
