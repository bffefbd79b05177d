/*
 * Basket pieces under the names the basket's content lambdas call (app.fragment.BasketContentLambda,
 * app.screen's basket builders). CartSlotsContent: each cart slot the cart theme styles, drawn by
 * renderCartSlot with the given handlers (as the basket layouts draw them). BasketListContent: the
 * basket lines, each drawn by the caller's item content (which holds the line's own handlers), in a
 * list padded by the basket theme's list padding.
 */
package app.basket.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket.ViewState
import app.callbacks.BasketCallback
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.padding
import com.dorravex.model.api.cart.CartAttributeItem as CartSlotItemProduct
import com.dorravex.model.config.CartTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme

object BasketComposables {
    /** Slots without a theme in the cart theme are not drawn. */
    @Composable
    fun CartSlotsContent(
        state: ViewState,
        customer: Customer?,
        onProductCardClicked: BasketCallback,
        onAddToWishlistClicked: (String) -> Unit,
        onAddToBasketClicked: (ProductState, List<CartSlotItemProduct?>?) -> Unit,
        onSubscribeToRestockNotification: (String) -> Unit,
        onQuantityUpdated: (String, Int) -> Unit,
        onOpenButtonLinkerClicked: (String) -> Unit,
        onNumberPickerClicked: (String) -> Unit,
        goToChooseProductBundle: (String) -> Unit,
        goToQuickAdd: (String, List<CartSlotItemProduct?>?) -> Unit,
    ) {
        val cartTheme = VennStyles.getTheme(
            LocalThemeConfig.current.cartTheme,
            LocalInfoConfig.current,
            ScreenConfigurations.Cart
        ).theme as CartTheme?
        state.cartSlots?.values?.forEach { slot ->
            val slotTheme = cartTheme?.slots?.find { it.id == slot.slotId } ?: return@forEach
            renderCartSlot(
                slot, slotTheme, customer, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked,
                goToChooseProductBundle, goToQuickAdd,
            )
        }
    }

    /** The handlers after itemContent are taken by position as the basket builders pass them; the rows are itemContent's. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun BasketListContent(
        modifier: Modifier,
        theme: BasketTheme?,
        state: ViewState,
        customer: Customer?,
        itemContent: @Composable (Any?) -> Unit,
        onProductClick: (Any?) -> Unit,
        onRemoveItem: (Any?) -> Unit,
        onQuantityChange: (Any?, Any?) -> Unit,
        onApplyDiscount: (Any?) -> Unit,
        onDeeplink: (Any?, Any?) -> Unit,
        onNavigate: (Any?) -> Unit,
        onApplyRefer: (Any?) -> Unit,
        onCheckout: (Any?) -> Unit,
        onSuggestionClick: (Any?, Any?) -> Unit,
        onProductOptionSelected: (Any?, Any?) -> Unit,
    ) {
        LazyColumn(modifier = modifier.fillMaxWidth().padding(theme?.list?.padding)) {
            items(state.cartItems) { product -> itemContent(product) }
        }
    }

    /**
     * BasketListContent in the call form of app.basket3.BasketContentLambda (basket mode), which
     * holds the Composer: the same arguments in the same order, the item content being the
     * composable lambda that draws one line.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun BasketItemList(
        modifier: Modifier, theme: BasketTheme?, state: ViewState, customer: Customer?, itemContent: Any?,
        onProductClick: Function1<*, *>, onRemoveItem: Function1<*, *>, onQuantityChange: Function2<*, *, *>,
        onApplyDiscount: Function1<*, *>, onDeeplink: Function2<*, *, *>, onNavigate: Function1<*, *>,
        onApplyRefer: Function1<*, *>, onCheckout: Function1<*, *>, onSuggestionClick: Function2<*, *, *>,
        onProductOptionSelected: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        app.compose.screens.composeIn(composer) {
            BasketListContent(
                modifier, theme, state, customer, itemContent as @Composable (Any?) -> Unit,
                onProductClick as (Any?) -> Unit, onRemoveItem as (Any?) -> Unit,
                onQuantityChange as (Any?, Any?) -> Unit, onApplyDiscount as (Any?) -> Unit,
                onDeeplink as (Any?, Any?) -> Unit, onNavigate as (Any?) -> Unit, onApplyRefer as (Any?) -> Unit,
                onCheckout as (Any?) -> Unit, onSuggestionClick as (Any?, Any?) -> Unit,
                onProductOptionSelected as (Any?, Any?) -> Unit,
            )
        }
    }

    /**
     * CartSlotsContent in the call form of app.home.HomeComposableLambda kind 1, which holds the
     * Composer: the same arguments in the same order, each handler as the caller received it.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun BasketScreen(
        state: ViewState, customer: Customer?, onProductCardClicked: Function3<Any?, Any?, Any?, Unit>,
        onAddToWishlistClicked: Function1<Any?, Unit>, onAddToBasketClicked: Function2<Any?, Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>, onQuantityUpdated: Function2<Any?, Any?, Unit>,
        onOpenButtonLinkerClicked: Function1<Any?, Unit>, onNumberPickerClicked: Function1<Any?, Unit>,
        goToChooseProductBundle: Function1<Any?, Unit>, goToQuickAdd: Function2<Any?, Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        app.compose.screens.composeIn(composer) {
            CartSlotsContent(
                state, customer, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, onQuantityUpdated as (String, Int) -> Unit, onOpenButtonLinkerClicked,
                onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
            )
        }
    }
}
