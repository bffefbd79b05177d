/*
 * A story product page callback with two arguments (app.compose.lambdas.ComposeLambda2 case 1, kinds
 * 2 and 0 in the two layouts): a tapped product (its id, and its variant id or null) opens its page.
 */
package pdp

class ProductDetailBiCallback(val fragment: ProductDetailFragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(productId: Any?, variantId: Any?) {
        fragment.navigator().showProductDetail(productId as String)
    }
}
