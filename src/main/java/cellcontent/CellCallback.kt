/*
 * A click callback that hands the captured product to its callback (kind 10 of the R8 lambda
 * group: app.productcell3's notify-me label asking for a restock notification).
 */
package cellcontent

class CellCallback(
    private val callback: Function1<*, *>?,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 10) { "CellCallback kind $kind" }
        (callback as Function1<Any?, Any?>?)?.invoke(state)
    }
}
