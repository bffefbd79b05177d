/*
 * Builds the composable bodies for the basket and login screens as factory functions: each takes
 * the screen's state, theme and callbacks up front and returns a lambda that a scaffold or column
 * invokes later, so the callbacks are captured once and the UI is composed on demand. Both basket
 * builders pick one of three branches from CartUiState in a fixed order: loading first, then a
 * non-empty item list, then the empty case. The non-empty branch stacks the item list, which takes
 * the spare height, over a footer info bar that receives the footer part of the theme. The two
 * basket builders differ in the empty case, where the upsell one's list also takes
 * onRegisterInterest; both item lists take onNavigate. The login builder returns a ColumnScope
 * lambda that forwards every argument to LoginBoxContent together with the receiving scope itself.
 */
package app.screen

import com.dorravex.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.focus.FocusManager as AuthSwitchMaps
import app.basket.ViewState as CartUiState
import app.basket.empty.EmptyBasket
import app.basket.ui.BasketComposables
import app.basket.ui.renderBasketInfoBar as RenderInfoBar
import app.basket.upsell.basketUpsellItems
import app.basket.formatter.CurrencyUtils as LayoutConfig
import app.login.LoginBoxContent
import preferences.VennSharedPreferences as AppPreferences
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.emptystate.EmptyStateGeneric
import androidx.compose.foundation.lazy.LazyColumn as VerticalList
import app.ui.modifiers.padding as applyTheme
import auth2.ViewState
import app.loading.LoadingView
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.login.LoginTheme

// Scaffold content of the basket screen; an empty basket shows the empty basket view.
fun basketScreenContent(
    state: CartUiState,
    theme: BasketTheme?,
    onNavigate: (Any?) -> Unit,
    onEmptyBasketAction: () -> Unit,
    customer: Customer,
    itemContent: @Composable (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onRemoveItem: (Any?) -> Unit,
    onQuantityChange: (Any?, Any?) -> Unit,
    onApplyDiscount: (Any?) -> Unit,
    onDeeplink: (Any?, Any?) -> Unit,
    onApplyRefer: (Any?) -> Unit,
    onCheckout: (Any?) -> Unit,
    onSuggestionClick: (Any?, Any?) -> Unit,
    onProductOptionSelected: (Any?, Any?) -> Unit,
    layoutConfig: LayoutConfig,
    onFooterClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    if(state.isLoading) {
        // Loading is checked before items, so a basket that still holds items shows only this
        // centred box while isLoading is true; the scaffold padding is not applied in this branch.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // LoadingView is given the theme config read from the LocalThemeConfig composition local at
            // this point in composition.
            LoadingView(LocalThemeConfig.current)
        }
    } else {
        val basketItems = state.cartItems
        // An empty list goes to EmptyBasket rather than to an empty list view with a footer.
        if(basketItems.isNotEmpty()) {
            // Padding from the scaffold is applied before filling the size, so the column fills
            // only the area inside the scaffold's bars.
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxSize(1f),
            ) {
                // weight(1f) lets the list take whatever height the footer leaves, which keeps the
                // footer at the bottom; the callbacks are passed by position, so their order must
                // match the parameter order of BasketListContent.
                BasketComposables.BasketListContent(
                    Modifier.weight(1f),
                    theme,
                    state,
                    customer,
                    itemContent,
                    onProductClick,
                    onRemoveItem,
                    onQuantityChange,
                    onApplyDiscount,
                    onDeeplink,
                    onNavigate,
                    onApplyRefer,
                    onCheckout,
                    onSuggestionClick,
                    onProductOptionSelected
                )
                // Footer with the checkout section
                RenderInfoBar(
                    Modifier,
                    layoutConfig,
                    state,
                    theme?.footer,
                    onFooterClick
                )
            }
        } else {
            // The empty view gets the theme, which may be null, plus the navigation and
            // empty-basket action callbacks.
            EmptyBasket(theme, onNavigate, onEmptyBasketAction)
        }
    }
}

// Scaffold content of the basket screen; an empty basket may show upsell suggestions.
fun basketScreenContentWithUpsell(
    state: CartUiState,
    theme: BasketTheme?,
    onNavigate: (Any?) -> Unit,
    customer: Customer,
    itemContent: @Composable (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onRemoveItem: (Any?) -> Unit,
    onQuantityChange: (Any?, Any?) -> Unit,
    onApplyDiscount: (Any?) -> Unit,
    onDeeplink: (Any?, Any?) -> Unit,
    onApplyRefer: (Any?) -> Unit,
    onCheckout: (Any?) -> Unit,
    onRegisterInterest: (Any?) -> Unit,
    onSuggestionClick: (Any?, Any?) -> Unit,
    onProductOptionSelected: (Any?, Any?) -> Unit,
    layoutConfig: LayoutConfig,
    onFooterClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    if(state.isLoading) {
        // This is the same loading branch as in the plain builder, and it takes priority over
        // every other state.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingView(LocalThemeConfig.current)
        }
    } else {
        val basketItems = state.cartItems
        // When items are present the upsell logic below never runs, even if suggestions exist.
        if(basketItems.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxSize(1f),
            ) {
                // As in the plain builder, onNavigate takes the list's navigation slot.
                BasketComposables.BasketListContent(
                    Modifier.weight(1f),
                    theme,
                    state,
                    customer,
                    itemContent,
                    onProductClick,
                    onRemoveItem,
                    onQuantityChange,
                    onApplyDiscount,
                    onDeeplink,
                    onNavigate,
                    onApplyRefer,
                    onCheckout,
                    onSuggestionClick,
                    onProductOptionSelected
                )
                // Footer with the checkout section
                RenderInfoBar(
                    Modifier.fillMaxWidth(),
                    layoutConfig,
                    state,
                    theme?.footer,
                    onFooterClick
                )
            }
        } else {
            // When the theme or its emptyState is null, the empty branch composes nothing at all.
            if(theme?.emptyState != null) {
                // Upsell needs both the theme flag and at least one suggestion; for example,
                // displayUpsell set to true with zero itemSuggestions falls through to the
                // full-screen empty state below.
                if(theme.emptyState.displayUpsell && state.upsellProducts.isNotEmpty()) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The message prefers the themed text and falls back to the basket_empty_state
                        // string resource when the theme message or its text is null; onNavigate
                        // handles the empty state's action.
                        EmptyStateGeneric(
                            modifier = Modifier.weight(1f),
                            emptyStateTheme = theme.emptyState,
                            message = theme.emptyState.message?.text ?: stringResource(R.string.basket_empty_state),
                            onAction = onNavigate
                        )
                        // The list's padding comes from theme.list, and the transparent background
                        // lets whatever sits behind the column show through.
                        VerticalList(
                            modifier = Modifier.fillMaxSize(1f).background(Color.Transparent).applyTheme(theme.list.padding),
                        ) {
                            // basketUpsellItems is called from the list's content block with the
                            // whole state and the same callbacks the basket list gets, except
                            // remove, onNavigate and product option selection, plus onRegisterInterest.
                            basketUpsellItems(
                                theme,
                                state,
                                customer,
                                itemContent,
                                onProductClick,
                                onQuantityChange,
                                onApplyDiscount,
                                onDeeplink,
                                onApplyRefer,
                                onCheckout,
                                onRegisterInterest,
                                onSuggestionClick
                            )
                        }
                    }
                } else {
                    // Without upsell, the empty state fills the whole screen and uses the same
                    // message fallback as above.
                    EmptyStateGeneric(
                        modifier = Modifier.fillMaxSize(),
                        emptyStateTheme = theme.emptyState,
                        message = theme.emptyState.message?.text ?: stringResource(R.string.basket_empty_state),
                        onAction = onNavigate
                    )
                }
            }
        }
    }
}

// Content of the login screen, delegated to the login box.
fun loginScreenContent(
    loginTheme: LoginTheme,
    headerTheme: LoginTheme,
    titleLabelTheme: LabelTheme,
    viewState: ViewState,
    onInputChange: (Any?) -> Unit,
    onLogin: () -> Unit,
    authSwitchMaps: AuthSwitchMaps,
    onSignUp: () -> Unit,
    onForgotPassword: () -> Unit,
    onClose: () -> Unit,
    footerLabelTheme: LabelTheme,
    onEmailChange: (Any?) -> Unit,
    onTextChange: (Any?, Any?) -> Unit,
    preferences: AppPreferences,
    onPasswordChange: (Any?) -> Unit,
    footerTheme: LoginTheme,
    onNavigate: (Any?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    LoginBoxContent(
        loginTheme,
        headerTheme,
        titleLabelTheme,
        viewState,
        onInputChange,
        onLogin,
        authSwitchMaps,
        onSignUp,
        onForgotPassword,
        onClose,
        footerLabelTheme,
        onEmailChange,
        onTextChange,
        preferences,
        onPasswordChange,
        footerTheme,
        onNavigate,
        this
    )
}
