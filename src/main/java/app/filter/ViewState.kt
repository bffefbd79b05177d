/*
 * Immutable screen state; the view model starts with every field null until loading fills them.
 */
package app.filter

import app.action.SingleUseHolder
import app.base.AddToCartResult
import app.base.DbResult
import com.dorravex.model.shared.product.ProductState

data class ProductViewState(
    val product: ProductState?,
    val selectedQuantity: Int?,
    @JvmField
    val cartResult: SingleUseHolder<DbResult>?,
)
