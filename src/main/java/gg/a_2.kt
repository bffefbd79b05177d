/*
 * A two-argument lambda of the product detail page (an R8 lambda group of the app): kind 22 is the
 * page's product card tap (product, position), which opens that product's page. The page's scroll
 * state is captured with it; what the original did with it is not known (it is held, unused).
 */
package gg

import app.productpage.ProductFragment
import com.dorravex.model.shared.product.ProductState

class a_2(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {
                val product = p1 as ProductState
                (first as ProductFragment).router.openProduct(product.id)
            }
        }
        return Unit
    }
}
