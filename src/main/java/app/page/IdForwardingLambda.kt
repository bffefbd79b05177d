/*
 * Forwards one value to callback: kind 0 passes a non-null String and drops null without calling
 * back, while every other kind passes the id of a ProductState.
 */
package app.page

import com.dorravex.model.shared.product.ProductState

class IdForwardingLambda(
    private val callback: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as String?)?.let(callback::invoke)
                return Unit
            }

            else -> {
                callback.invoke((p1 as ProductState).id)
                return Unit
            }
        }
    }
}
