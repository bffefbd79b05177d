/*
 * Builds the variation selector bottom sheet for a product, with the quantity to start from and
 * the cart line attributes to add with, under the keys FragmentArgumentReader reads back.
 */
package app.product.ui2

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorravex.model.api.cart.CartAttributeItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

fun createVariationSelector(
    productId: String,
    quantityOverride: Int?,
    attributes: List<CartAttributeItem>?,
): DialogFragment =
    VariationSelectorFragment().apply {
        arguments = bundleOf(
            FragmentArgumentReader.PRODUCT_ID to productId,
            FragmentArgumentReader.PRODUCT_QUANTITY_OVERRIDE to quantityOverride,
            FragmentArgumentReader.CART_LINE_ATTRIBUTES to attributes?.let {
                Json.encodeToString(ListSerializer(CartAttributeItem.serializer()), it)
            },
        )
    }
