/*
 * Opens a product at a chosen quantity. The callback receives the quantity first and the product
 * id second.
 */
package app.product.detail

class ProductActionsLambda1(private val fragment: OccasionsFragment) : (Int, String) -> Unit {
    override fun invoke(quantity: Int, productId: String) {
        fragment.navigator.goToProductWithQuantity(productId, quantity = quantity)
    }
}
