/*
 * Collector of the product page's navigation events (kind 20, the smart sticky CTA bar's): an
 * add to the basket that went through sets the bar's animation flag for two seconds, the same
 * time the selector keeps its add-to-cart press style.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import app.action.SingleUseHolder
import app.base.CartEventConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProductFlowCollector(private val state: MutableState<*>, private val kind: Int) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (kind) {
            20 -> if ((value as? SingleUseHolder<*>)?.value == CartEventConstants.ADD_TO_CART) {
                val flag = state as MutableState<Boolean>
                flag.value = true
                delay(2000L)
                flag.value = false
            }
        }
    }
}
