/*
 * Opens the variation selector for a product from a navigation call, with the cart line
 * attributes to add with. The selector starts from its first variation and quantity 1.
 */
package variations

import app.analytics.ScreenLocation
import app.product.ui2.createVariationSelector
import androidx.fragment.app.DialogFragment
import com.dorravex.model.api.cart.CartAttributeItem

object VariationSelectorDialog {
    fun newInstance(
        productId: String,
        initialVariantId: Int?,
        attributes: List<CartAttributeItem>?,
        screenLocation: ScreenLocation,
    ): DialogFragment = createVariationSelector(productId, null, attributes)
}
