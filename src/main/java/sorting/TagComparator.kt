/*
 * The order of a product's collection tags before the related collections are read from them
 * (app.compose.lambdas.ComposeLambda2 case 1, kind 3): alphabetical, ignoring case, so the first
 * collection tag of the product is the same on every page.
 */
package sorting

class TagComparator(val kind: Int) : Comparator<String> {
    override fun compare(first: String, second: String): Int = first.compareTo(second, ignoreCase = true)
}
