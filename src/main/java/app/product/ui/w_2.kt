/*
 * Bound two-argument references to navigator methods (the product detail page's R8 reference
 * group): kind 10 is AppNavigator.goToProduct(handle, product, items), the product page of a
 * product the caller already holds, with no bundle items.
 */
package app.product.ui

import app.links.AppNavigator
import com.dorravex.model.api.product.Product
import kotlin.jvm.internal.FunctionReferenceImpl

class w_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> (receiver as AppNavigator).showProductDetail(p1 as String, p2 as Product?, null)
        }
        return Unit
    }
}
