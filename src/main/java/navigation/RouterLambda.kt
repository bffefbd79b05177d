/*
 * A fragment's router callback, as ChatScreenLambda kind 10 builds it (kind 13 for OrderFragment:
 * the order screen's quick add, which OrderScreenContent.render also routes to goToQuickAdd).
 */
package navigation

import app.hilt.fragment.OrderFragment
import com.dorravex.model.api.product.Product

class RouterLambda(private val fragment: OrderFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as? Product)?.let { fragment.router.goToQuickAdd(it.id) }
    }
}
