/*
 * A story product page callback with one argument, by kind (app.compose.lambdas.ComposeLambda2 case 1;
 * the product story layout uses 0, 3 and 4, the story layout 5, 1 and 2, in the same places):
 * 0 and 5 open a collection's product list, 1 and 3 the restock notification sheet of a product,
 * 2 and 4 a link (a URL).
 */
package pdp

import com.dorravex.model.shared.product.ProductState

class ProductDetailCallback(val fragment: ProductDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 5 -> fragment.navigator().showProductList(value as String)
            1, 3 -> fragment.navigator().showRestockNotification((value as ProductState).id)
            else -> fragment.navigator().openUrl(value as String)
        }
    }
}
