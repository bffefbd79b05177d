/*
 * What a product cell drawn by productcell.compose's ProductCellContent / ProductCellListContent
 * hands its caller through onAction, written from those composables: a tap on the notify-me label
 * (NotifyMe) and a tap on the wishlist heart (WishlistClicked), each with the product.
 */
package productcell.compose

import com.dorravex.model.shared.product.ProductState

sealed class ProductCellEvent {
    abstract val state: ProductState

    data class NotifyMe(override val state: ProductState) : ProductCellEvent()

    data class WishlistClicked(override val state: ProductState) : ProductCellEvent()
}
