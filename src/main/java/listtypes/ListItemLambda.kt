/*
 * The content type of row [index] of a list built from [items] (CodeHolder kind 1, a lazy list's
 * `items(list)` form): the rows take no content type of their own, so it is null for each.
 */
package listtypes

@Suppress("UNUSED_PARAMETER")
class ListItemLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
