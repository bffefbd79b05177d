/* `Ah.d_2`: the quantity label's click lambda (kind 6 of an R8 lambda group): onNumberPickerClicked(state). */
package Ah

import com.dorravex.model.shared.product.ProductState

class d_2(
    private val onNumberPickerClicked: Function1<*, *>,
    private val state: ProductState,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (onNumberPickerClicked as (ProductState) -> Unit)(state)
            else -> throw IllegalStateException("unknown click kind $kind")
        }
    }
}
