/*
 * The content type of row [index] of a list built from [items] (CodeHolder kind 13, a lazy list's
 * `items(list)` form): the rows take no content type of their own, so it is null for each.
 */
package listkeys

@Suppress("UNUSED_PARAMETER")
class ListIndexLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
