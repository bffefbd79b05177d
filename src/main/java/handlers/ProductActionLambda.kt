/*
 * The delete button of a saved product's row (kind 21): the product and its saved state go to
 * the row's callback, which removes it.
 */
package handlers

import androidx.compose.runtime.MutableState

class ProductActionLambda(
    val clicked: Function2<*, *, *>,
    val product: Any?,
    val favoriteState: MutableState<*>?,
    val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (clicked as (Any?, Any?) -> Any?).invoke(product, favoriteState?.value)
    }
}
