/*
 * The key of a lazy row built from a list with a key selector (items(list, key = ..) { .. }): row i is
 * keyed by the selector's key of the list's entry i. kind tags the list body that built it.
 */
package keys

class ItemKeyLambda(val kind: Int, val keySelector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    /** The key of row [index]: [keySelector] applied to entry [index] of [items]. */
    override fun invoke(index: Int): Any = keySelector(items[index])
}
