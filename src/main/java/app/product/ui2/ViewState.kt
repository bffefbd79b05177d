/*
 * An immutable snapshot of the selector screen. The view model replaces it through copy, and
 * VariationSelectorContent reads it field by field.
 */
package app.product.ui2

import app.action.SingleUseHolder
import app.base.AbstractBase as CartState
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * error and cartResult are SingleUseHolder wrappers. quantity is non-null, and it becomes 1 when
 * no quantity argument was given.
 */
public data class ViewState(
    public final val productState: ProductState?,
    public final val selectedVariation: ProductVariationState?,
    public final val animatedStickyCTAState: List<*>?,
    public final val closestStore: StoreStockLocation?,
    public final val storeAvailability: Availability?,
    public final val error: SingleUseHolder<*>?,
    public final val cartResult: SingleUseHolder<CartState>?,
    public final val quantity: Int,
    public final val cartLineAttributes: List<CartAttributeItem>?
)
