/*
 * A click callback that hands the captured product state to its callback (kind 15 of the R8
 * lambda group: product.cell.ProductCard's notify-me label asking for a restock notification).
 */
package callbacks

class StateCallback(
    private val callback: Function1<*, *>,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(state)
    }
}
