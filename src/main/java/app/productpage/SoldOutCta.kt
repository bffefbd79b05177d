/*
 * The sticky button on a sold-out product or chosen variation ("Sold out", "Notify me"): the tap
 * asks for restock through the product page's action handler (kind 11, the restock sheet) instead
 * of adding the variation to the basket.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState

/** True when [product], or the variation chosen in [state], is sold out; the restock sheet is then shown. */
internal fun ProductFragment.askRestockWhenSoldOut(product: ProductState?, state: PdpState): Boolean {
    val soldOut = product != null &&
        (product.isOutOfStock || state.userPageInputData.selectedVariation?.isInStock == false)
    if (soldOut) PdpActionHandler(this, 11).invoke(product)
    return soldOut
}
