/*
 * Builds the basket's Composable content, laid out top to bottom in a Column. It shows an optional
 * themed end label, then one row per recommended product, then the cart slots, and finally an
 * upsell section when upsell products exist. Every callback given to the constructor is forwarded
 * unchanged to BasketComposables.CartSlotsContent. The upsell section instead receives the
 * product, dismiss and item-action callbacks wrapped in adapters.
 */
package app.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.basket.ViewState
import app.basket.ui.BasketComposables
import app.basket.ui.renderBasketUpsell
import app.basket.ui.CallbackAdapter
import app.basket.ui.ItemCallbackAdapter
import app.callbacks.BasketCallback
import app.helpers2.AppUtils
import labels.LabelRenderer
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketTheme
import androidx.compose.foundation.layout.fillMaxWidth
import com.dorravex.model.api.cart.CartAttributeItem as CartSlotItemProduct
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

class BasketContentLambda(
    private val basketTheme: BasketTheme?,
    private val viewState: ViewState,
    private val customer: Customer?,
    private val onProductClick: BasketCallback,
    private val onAddToBasket: (String) -> Unit,
    private val onDismiss: (ProductState, List<CartSlotItemProduct?>?) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onRemove: (String, Int) -> Unit,
    private val onOpen: (String) -> Unit,
    private val onClose: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onItemAction: (String, List<CartSlotItemProduct?>?) -> Unit,
    private val onRecommendedProductClick: (BasketRecommendedProduct, ProductState?) -> Unit
) {

    @Composable
    operator fun invoke() {
        Column {
            val ts = basketTheme
            val state = viewState
            val cust = customer
            val at = ts?.additionalEndText
            // The label appears only when the theme sets additionalEndText, and a null text inside
            // it renders as an empty string.
            if (at != null) {
                LabelRenderer.LabelContent(
                    text = at.text ?: "", theme = at
                )
            }
            val products = state.recommendedProducts
            if (products != null) {
                // For example, a product whose productId matches a cart item id and whose
                // hideOnProductInBasket is true gets isInBasket true. If that flag is null or
                // false, isInBasket stays false even when the product is in the basket.
                for ((product, productState) in products) {
                    // Only hidden when the product is already in the basket and the theme asks for it
                    val isInBasket = (
                            state.cartItems.any { it.id == product.productId }
                                    && product.hideOnProductInBasket == true
                            )
                    AppUtils.RecommendedProductItem(
                        product,
                        productState,
                        isInBasket,
                        onRecommendedProductClick
                    )
                }
            }
            BasketComposables.CartSlotsContent(
                state,
                cust,
                onProductClick,
                onAddToBasket,
                onDismiss,
                onSelect,
                onRemove,
                onOpen,
                onClose,
                onSubmit,
                onItemAction
            )
            // An empty upsell list skips the section and its adapters entirely.
            if (state.upsellProducts.isNotEmpty()) {
                val modifier = Modifier.fillMaxWidth(1.0f)
                // Each adapter is remembered per wrapped callback and is rebuilt only when that
                // callback instance changes.
                val onProductCallback = remember(onProductClick) { CallbackAdapter(onProductClick, 1) }
                val onDismissCallback = remember(onDismiss) { ItemCallbackAdapter(onDismiss, 2) }
                val onItemCallback = remember(onItemAction) { ItemCallbackAdapter(onItemAction, 3) }
                renderBasketUpsell(
                    modifier,
                    basketTheme,
                    viewState,
                    customer,
                    onProductCallback,
                    onAddToBasket,
                    onDismissCallback,
                    onSelect,
                    onRemove,
                    onOpen,
                    onClose,
                    onSubmit,
                    onItemCallback
                )
            }
        }
    }
}
