/*
 * Holds one immutable snapshot of the basket screen: loading flag, items and total, slots,
 * checkout and loyalty data, product suggestions and payment state.
 */
package app.basket

import app.action.SingleUseHolder
import app.base.AbstractBase
import app.base.CartSlotItem
import app.basket2.PaymentState
import com.dorravex.model.api.cart.CartLoyalty
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import java.math.BigDecimal

/**
 * Changed through copy inside basketStateFlow.update; cartResult carries the GoToQuickAdd request
 * from AddRecommendedProduct, and recommendedProducts receives the map built by
 * LoadRecommendedProducts.
 */
data class ViewState(

    val isLoading: Boolean,
    val cartItems: List<ProductState>,
    val cartTotal: BigDecimal,
    val cartSlots: Map<String, CartSlotItem>?,
    val checkoutUrl: SingleUseHolder<AbstractBase>?,
    val loyalty: CartLoyalty?,
    val upsellProducts: List<ProductState>,
    val recommendedProducts: Map<BasketRecommendedProduct, ProductState>?,
    val paymentState: PaymentState,
    val cartResult: SingleUseHolder<AbstractBase>?,
    val liquidCheckoutError: SingleUseHolder<Unit>?
)
