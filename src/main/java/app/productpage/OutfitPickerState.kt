/*
 * Groups a product with its outfit products and further outfit suggestions.
 */
package app.productpage

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

data class OutfitPickerState(
    val product: Product?,

    val outfitProducts: List<ProductState>,

    val moreOutfits: List<ProductState>
)
