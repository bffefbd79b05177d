/*
 * The sticky button on a sold-out product or chosen variation ("Sold out", "Notify me"), and buy
 * now: the tap asks for restock through the product page's action handler (kind 11, the restock
 * sheet) instead of adding the variation to the basket.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState

/**
 * True when [product], or the variation that the tap adds (the one chosen in [state], else the
 * product's first, as the add and buy now take it), is sold out; the restock sheet is then shown.
 */
internal fun ProductFragment.askRestockWhenSoldOut(product: ProductState?, state: PdpState): Boolean {
    val variation = state.userPageInputData.selectedVariation ?: product?.variations?.firstOrNull()
    val soldOut = product != null && (product.isOutOfStock || variation?.isInStock == false)
    if (soldOut) PdpActionHandler(this, 11).invoke(product)
    return soldOut
}
