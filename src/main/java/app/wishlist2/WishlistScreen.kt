/*
 * Hosts the wishlist screen: it collects the view model's UI state, resolves the wishlist theme
 * from composition locals, and renders WishlistContent inside a Scaffold tinted with the
 * configured background colour. Before that, any pending cart event in the state goes to
 * ShowMessage. ShowMessage either hands a database result to AddToBasketViewUtil or opens the
 * product-bundle chooser.
 */
package app.wishlist2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.rules.CartResultHandler as AddToBasketViewUtil
import app.base.AbstractBase as CartEvent
import app.base.GoToBundlePage as ChooseProductBundleEvent
import app.base.DbResult
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import app.config.VennConfig
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig

@Composable
fun Wishlist(
    viewModel: WishlistViewModel = viewModel(),
    buttonLinker: (url: String) -> Unit,
    vennConfig: VennConfig,
    addToBasketViewUtil: AddToBasketViewUtil?,
    goToQuickAdd: (message: String) -> Unit,
    goToChooseProductBundle: (message: String) -> Unit,
    onProductClicked: (state: ProductState, index: Int) -> Unit,
    onSubscribeToRestockNotification: (state: ProductState) -> Unit,
    onNumberPickerClicked: (state: ProductState) -> Unit,
    onDismissClicked: () -> Unit,
) {
    // Each new uiState value recomposes the screen, which also re-checks cartResult.
    val state by viewModel.uiState.collectAsState()
    val theme: ThemeStyle =
        VennStyles.getTheme(
            LocalThemeConfig.current.wishlistTheme,
            LocalInfoConfig.current,
            ScreenConfigurations.Wishlist
        )
    // This check runs during composition, and the event is acted on only when
    // getContentIfNotHandled yields a non-null value.
    val event = state.cartResult?.getContentIfNotHandled()
    if (event != null) {
        ShowMessage(event, addToBasketViewUtil, goToChooseProductBundle)
    }
    Scaffold(
        containerColor = Color(parseColor(-1, vennConfig.themeConfig.backgroundColor?.color))
    ) { paddingValues ->
        WishlistContent(
            paddingValues,
            theme,
            viewModel,
            buttonLinker,
            onDismissClicked,
            onProductClicked,
            onSubscribeToRestockNotification,
            onNumberPickerClicked,
            goToChooseProductBundle,
            goToQuickAdd,
            vennConfig,
            state
        )
    }
}

@Composable
fun ShowMessage(
    event: CartEvent,
    addToBasketViewUtil: AddToBasketViewUtil?,
    goToChooseProductBundle: (message: String) -> Unit,
) {
    // Only DbResult and ChooseProductBundleEvent trigger an action. For a DbResult the wrapped
    // result goes to the basket helper, and for a bundle event its data string goes to the
    // navigation callback.
    when (event) {

        is DbResult -> {
            addToBasketViewUtil?.handleCartDbResult(event.result)
        }

        is ChooseProductBundleEvent -> {
            goToChooseProductBundle(
                event.productId
            )
        }
    }
}
