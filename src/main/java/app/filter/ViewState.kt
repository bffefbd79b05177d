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
) {
    companion object {
        /**
         * The copy that Java code makes with a default mask: bit i set keeps the i-th property of
         * [state], a clear bit takes the value passed.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: ProductViewState,
            product: ProductState?,
            selectedQuantity: Int?,
            cartResult: SingleUseHolder<DbResult>?,
            mask: Int,
        ): ProductViewState = state.copy(
            product = if (mask and 1 != 0) state.product else product,
            selectedQuantity = if (mask and 2 != 0) state.selectedQuantity else selectedQuantity,
            cartResult = if (mask and 4 != 0) state.cartResult else cartResult,
        )
    }
}
