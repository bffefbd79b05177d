/*
 * The product list screen's (ScreenLambda kind 4) two list events: kind 0 is the list state's add
 * to basket result, handed to the basket helper; kind 1 a link of the list, handed to the button
 * linker.
 */
package products

import app.base.DbResult
import app.bundle.addToBasketViewUtil
import app.bundle.buttonLinker
import app.productlist.ProductListFragment
import com.dorravex.model.theme.base.LinkConfig

class ProductListActions(private val fragment: ProductListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? DbResult)?.let { fragment.addToBasketViewUtil.handleCartDbResult(it.result) }
            1 -> fragment.buttonLinker.handleLink(value as LinkConfig?)
        }
    }
}
