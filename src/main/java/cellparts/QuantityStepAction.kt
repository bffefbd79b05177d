/*
 * The minus (kind 8) and plus (kind 9) actions of ComposeHelpers.QuantityPicker: each reports the
 * product state with the quantity one lower or one higher to onQuantityUpdated.
 */
package cellparts

import com.dorravex.model.shared.product.ProductState

class QuantityStepAction(
    private val onQuantityUpdated: Function2<Any?, Any?, Unit>,
    private val state: ProductState,
    private val quantity: Int,
    private val kind: Int,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        onQuantityUpdated(state, if (kind == 8) quantity - 1 else quantity + 1)
    }
}
