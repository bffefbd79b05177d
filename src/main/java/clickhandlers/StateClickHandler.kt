/*
 * The click of the basket's stock-status toggle buttons (app/basket2/StockStatusContent.kt kinds 1
 * to 4 build it with kinds 24 to 27): it flips the Boolean state the button's icon follows.
 */
package clickhandlers

import androidx.compose.runtime.MutableState

class StateClickHandler(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
