/*
 * The click callback of app/helpers/AppHelpers.QuickAddButton: hands the product state to the
 * add-to-basket callback. kind is the branch the decompiled lambda group selects (16 here).
 */
package callbacks

class ProductCallback(
    private val onClick: Function1<*, *>,
    private val state: Any?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as Function1<Any?, Any?>).invoke(state)
    }
}
