/*
 * Bound two-argument references of the product detail page (an R8 reference group of the app):
 * kind 15 is ProductDetailViewModel.updateOptionsSelector(option name, option value).
 */
package ef

import app.productpage.ProductDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class d_2(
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
            else -> (receiver as ProductDetailViewModel).updateOptionsSelector(p1 as String, p2 as String)
        }
        return Unit
    }
}
