/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.quantity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.border.applyBorderStyle
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.QuantityPickerTheme
import labels.LabelWithDefaults

object QuantityPickerViews {
    /**
     * Minus, quantity and plus in the theme's labels; each tap hands (product, new quantity) to
     * quantityAndUpdater. Guess: the picker starts at 1 and does not go below 1.
     */
    @JvmStatic
    @Composable
    fun quantityPicker(theme: ProductState, configuration: QuantityPickerTheme, quantityAndUpdater: (ProductState, Int) -> Unit) {
        // The count is remembered per ProductState argument. It survives recomposition, but
        // passing a different product resets it to 1.
        var quantity by remember(theme) { mutableIntStateOf(1) }
        Row(
            Modifier.applyBorderStyle(configuration.borderStyle).applyBackgroundColor(configuration.backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Minus is only clickable while the count is above 1. From 3 a tap gives 2 and then 1,
            // after which the label stops reacting.
            LabelWithDefaults(
                text = configuration.minus?.text ?: "-",
                theme = configuration.minus,
                modifier = Modifier.clickable(enabled = quantity > 1) {
                    quantity -= 1
                    // The callback receives the count after the change, so a tap from 2 reports 1,
                    // not 2.
                    quantityAndUpdater(theme, quantity)
                },
            )
            // The middle label reads the local state, so the shown number updates at once without
            // waiting on quantityAndUpdater.
            LabelWithDefaults(text = quantity.toString(), theme = configuration.quantity)
            LabelWithDefaults(
                text = configuration.plus?.text ?: "+",
                theme = configuration.plus,
                modifier = Modifier.clickable {
                    // Plus has no upper bound in this picker. From 1, three taps report 2, 3 and 4
                    // in turn.
                    quantity += 1
                    quantityAndUpdater(theme, quantity)
                },
            )
        }
    }
}
