/*
 * Immutable restock screen state that callers replace with copies; every field defaults to null.
 */
package restock

import app.action.SingleUseHolder
import com.dorravex.model.shared.product.ProductState

data class ViewState(
    val productState: ProductState? = null,
    val restockVariations: List<Any>? = null,
    val selectedVariation: Any? = null,
    val error: SingleUseHolder<Unit>? = null,
)
