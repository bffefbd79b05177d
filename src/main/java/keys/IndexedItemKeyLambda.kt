/*
 * The key of a lazy row built from a list with an indexed key selector (itemsIndexed(list, key = ..)
 * { .. }): row i is keyed by the selector's key of i and the list's entry i. kind tags the list body
 * that built it.
 */
package keys

class IndexedItemKeyLambda(val kind: Int, val keySelector: Function2<*, *, *>, val items: List<*>) : (Int) -> Any {
    /** The key of row [index]: [keySelector] applied to [index] and entry [index] of [items]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keySelector as (Int, Any?) -> Any)(index, items[index])
}
