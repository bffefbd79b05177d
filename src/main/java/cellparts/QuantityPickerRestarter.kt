/*
 * Restarts ComposeHelpers.QuantityPicker with the arguments of its last pass (the recompose scope's
 * block; kind 3).
 */
package cellparts

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme


/**
 * Keeps the modifier, state, theme and both picker callbacks of the last QuantityPicker pass.
 * onQuantityUpdated has the two-argument shape that QuantityStepAction calls with the state and
 * the new quantity. onNumberPickerClicked has the one-argument shape that PickerOpenAction calls
 * with the state.
 */
class QuantityPickerRestarter(
    private val modifier: Modifier,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val onNumberPickerClicked: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // Replays the call with the saved arguments in their order and the composer last. The
        // flags are the saved changed with bit 0 set, so 0 becomes 1, passed through
        // updateChangedFlags.
        ComposeHelpers.QuantityPicker(modifier, state, theme, onQuantityUpdated, onNumberPickerClicked, composer, updateChangedFlags(changed or 1))
    }
}
