/*
 * The product cell's summary in the R8 call form app.product.cell2's ProductCellAction (kind 4)
 * restarts it by ($changed first, the Composer before the modifier). Written from that caller
 * (guess): brand and name as app.product.cell2's renderDetails draws them, without the price.
 */
@file:JvmName("AlignmentKt")

package app.product.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.TextLabel

@Suppress("UNUSED_PARAMETER")
fun renderProductSummary(changed: Int, state: ProductState, theme: ProductCellTheme?, composer: Composer, modifier: Modifier) =
    composeIn(composer) {
        Column(modifier) {
            TextLabel(text = state.brandName, labelTheme = theme?.title, isHighlighted = false)
            TextLabel(maxLines = 2, text = state.productName, labelTheme = theme?.subtitle, isHighlighted = false)
        }
    }
