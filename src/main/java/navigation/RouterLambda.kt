/*
 * A fragment's router callback, as ChatScreenLambda kind 10 builds it (kind 13 for OrderFragment:
 * the order screen's quick add, which OrderScreenContent.render also routes to goToQuickAdd: its
 * cells hand on the ProductState, OrderScreenKt the state's product).
 */
package navigation

import app.hilt.fragment.OrderFragment
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

class RouterLambda(private val fragment: OrderFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val product = value as? Product ?: (value as? ProductState)?.product
        product?.let { fragment.router.goToQuickAdd(it.id) }
    }
}
