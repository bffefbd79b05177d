/*
 * The click of a brand cell or its favourite icon: hands the brand to the callback it was built
 * with (kind 2: the brand cell's click; kind 3: the favourite icon's click).
 */
package app.brands.list

class BrandClickLambda(
    private val onClick: Function1<*, *>?,
    private val brand: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as ((Any?) -> Unit)?)?.invoke(brand)
    }
}
