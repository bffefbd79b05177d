/*
 * A two-argument reference bound to an AppNavigator: the base class receives arity, receiver, owner,
 * name, signature and flags; invoke opens the product page for a product id and its product
 * (AppNavigator.showProductDetail, the navigator's "goToProduct"). Mode 0 is the only one in use.
 */
package app.product.ui

import app.links.AppNavigator
import com.dorravex.model.api.product.Product

class TwoArgActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        (receiver as AppNavigator).showProductDetail(o1 as String, o2 as Product?)
        return Unit
    }
}
