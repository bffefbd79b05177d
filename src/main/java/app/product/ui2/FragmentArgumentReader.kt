/*
 * Reads one argument of the variation selector fragment when first asked: id 0 is the product id,
 * 1 the quantity to start from and any other id the cart line attributes as JSON. A missing bundle,
 * key or a value of another type gives null.
 */
package app.product.ui2

import androidx.fragment.app.Fragment

internal class FragmentArgumentReader<T>(
    private val fragment: Fragment,
    private val id: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val arguments = fragment.arguments
        val value = when (id) {
            0 -> arguments?.getString(PRODUCT_ID)
            1 -> arguments?.get(PRODUCT_QUANTITY_OVERRIDE) as? Int
            else -> arguments?.getString(CART_LINE_ATTRIBUTES)
        }
        return value as T
    }

    companion object {
        const val PRODUCT_ID = "PRODUCT_ID"
        const val PRODUCT_QUANTITY_OVERRIDE = "PRODUCT_QUANTITY_OVERRIDE"
        const val CART_LINE_ATTRIBUTES = "CART_LINE_ATTRIBUTES"
    }
}
