/*
 * The callbacks of the horizontal product cell (ProductCellViewsKt): each hands on the cell's
 * product, the quantity callback with the new quantity.
 */
package app.product.cell7

import com.dorravex.model.shared.product.ProductState

typealias OnQuantityUpdated = (ProductState, Int) -> Unit
typealias OnAddToWishlistClicked = (ProductState) -> Unit
typealias OnSubscribeToRestockNotification = (ProductState) -> Unit
typealias OnAddToBasketClicked = (ProductState) -> Unit
typealias OnNumberPickerClicked = (ProductState) -> Unit
