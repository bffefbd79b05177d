/*
 * Groups a product with its outfit products and further outfit suggestions.
 */
package app.productpage

import com.dorravex.model.api.product.Product

data class OutfitPickerState(
    val product: Product?,

    val outfitProducts: List<Product>,

    val moreOutfits: List<Product>
)
