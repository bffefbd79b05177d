/*
 * The tap on the quantity of ComposeHelpers.QuantityPicker (kind 3): opens the number picker for
 * the product state through onNumberPickerClicked.
 */
package cellparts

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

class PickerOpenAction(
    private val theme: ProductCellTheme?,
    private val onNumberPickerClicked: Function1<Any?, Unit>,
    private val state: ProductState,
    private val kind: Int,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        onNumberPickerClicked(state)
    }
}
