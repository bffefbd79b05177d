/*
 * `Ch.i_2`: the quantity picker's step lambdas (an R8 lambda group): kinds 2 and 14 call
 * onQuantityUpdated(state, quantity - 1) (minus), kinds 3 and 15 onQuantityUpdated(state,
 * quantity + 1) (plus); the kinds are those of AppHelpers.quantityPicker and the product cell's
 * picker in app/support2/AppUtils.
 */
package Ch

import com.dorravex.model.shared.product.ProductState

class i_2(
    private val onQuantityUpdated: Function2<*, *, *>,
    private val state: ProductState,
    private val quantity: Int,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val update = onQuantityUpdated as (ProductState, Int) -> Unit
        when (kind) {
            2, 14 -> update(state, quantity - 1)
            3, 15 -> update(state, quantity + 1)
            else -> throw IllegalStateException("unknown step kind $kind")
        }
    }
}
