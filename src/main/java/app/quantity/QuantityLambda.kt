/*
 * One entry of the quantity menu of the subscription selector: choosing it keeps the quantity in
 * quantityState, reports it to onQuantitySelected and closes the menu (menuState false).
 */
package app.quantity

import androidx.compose.runtime.MutableState

class QuantityLambda(
    val quantity: Int,
    val onQuantitySelected: Function1<*, *>,
    val menuState: MutableState<Any?>,
    val quantityState: MutableState<Any?>,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        quantityState.value = quantity
        (onQuantitySelected as (Any?) -> Any?).invoke(quantity)
        menuState.value = false
    }
}
