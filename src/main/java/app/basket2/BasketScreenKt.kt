/*
 * Renders the basket screen and acts on the one-off results the cart view model publishes in its
 * basket state. BasketContent collects that state, resolves the basket theme, and picks one of
 * three layouts from the configured basket style, wiring each user action to a view model method
 * or a caller-supplied navigation callback. A removed-item flag and a cart-warnings value held in
 * remembered state decide which dialogs show over the layout. A checkout result goes to
 * handleCartResult, which opens the checkout sheet, navigates, jumps to quick-add or reports stock
 * warnings.
 */
package app.basket2

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.android.R
import app.base.AbstractBase
import app.base.CartWarnings
import app.base.CartWarningsResult
import app.base.GoToCheckout
import app.base.GoToQuickAdd
import app.basket.BasketViewModel
import app.ui.locals.LocalInfoConfig as LocalConfig
import app.config.LocalSnackbarController
import app.theme.ThemeLocals.LocalThemeConfig
import app.config.VennConfig
import app.customer.PreferencesStorage
import app.dialog.VennDialog
import androidx.compose.ui.res.stringResource as getStringResource
import app.config.InfoConfigProvider as VennConfigImpl
import com.shopify.checkoutsheetkit.ConfigurationUpdater
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme

/**
 * Hosts the basket screen: it owns the dialog flags, starts the effects, and hands the resolved
 * theme, state and callbacks to whichever layout the config selects.
 */
@Composable
fun BasketContent(
    viewModel: BasketViewModel = viewModel(),
    buttonLinker: (String) -> Unit,
    vennConfig: VennConfig,
    goToCheckout: (checkoutUrl: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onSubscribeToRestockNotification: (variantId: String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (variantId: String) -> Unit,
    onDismissClicked: () -> Unit,
) {
    val snackbarController = LocalSnackbarController.current
    val myContext = LocalContext.current
    val activity = LocalActivity.current

    // collectAsState recomposes this function on every new basket state, so the result checks
    // below run again on each emission.
    val basketState by viewModel.basketStateFlow.collectAsState()
    val vennSharedPreferences = viewModel.vennSharedPreferences

    // Both flags are remembered, so they survive recomposition but reset when the screen leaves
    // composition. A non-null showCheckoutIssues both opens the warnings dialog and supplies its
    // content.
    var showTopSnackbar by remember { mutableStateOf(false) }
    var showCheckoutIssues by remember { mutableStateOf<CartWarnings?>(null) }

    // Casting the provided locals requires the hosting tree to supply a ThemeConfig and an
    // InfoConfig; any other type throws ClassCastException here.
    val basketTheme =
        (LocalThemeConfig.current as ThemeConfig).basketTheme
    val infoConfig = LocalConfig.current as InfoConfig
    // Despite its name, basketState1 is the resolved BasketTheme for the basket screen, and it
    // goes first to every layout.
    val basketState1 = VennStyles.getTheme(
        basketTheme,
        infoConfig,
        ScreenConfigurations.Basket
    ).theme as BasketTheme

    // With Unit as the key, this coroutine starts once when the screen enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(Unit) {
        collectUiState(viewModel)
    }

    // Only the presence of a value matters; its content is ignored, and any value opens the
    // removed-item dialog.
    basketState.cartResult?.getContentIfNotHandled()?.let { _ ->
        showTopSnackbar = true
    }

    // The checkoutUrl slot carries a cart result object, not a plain URL. It is dispatched during
    // composition, so handleCartResult's composable calls run as part of this screen.
    basketState.checkoutUrl?.getContentIfNotHandled()?.let { cartResult ->
        handleCartResult(
            cartResult = cartResult,
            viewModel = viewModel,
            checkoutType = viewModel.checkoutType,
            goToCheckout = goToCheckout,
            goToQuickAdd = goToQuickAdd,
            onCheckoutFailed = { showTopSnackbar = false },
            onCardProductWarnings = { showCheckoutIssues = it },
            onDismissClicked = onDismissClicked,
        )
    }

    // Keyed on flagsStateFlow, this effect cancels and starts again whenever the view model hands
    // out a different flagsStateFlow.
    LaunchedEffect(viewModel.flagsStateFlow) {
        ShopifyEventCollector(
            viewModel,
            myContext,
            activity
        ).collect()
    }

    // The cast requires the concrete config type, because the layout choice reads its info config and
    // the sharp layout receives the whole config.
    val vennConfigImpl = vennConfig as VennConfigImpl

    // The basket layout follows the style configured for the basket screen; unset styles use the default layout
    when (vennConfigImpl.getInfoConfig().screenConfigurations[ScreenConfigurations.Basket]) {
        // Only the None and sharp layouts get an add-to-wishlist action, and only None and Round
        // get move-to-wishlist. Round alone gets discount codes and a dismiss action.
        VennStyles.None -> basketNoSelection(
            basketState1,
            viewModel.currencyUtils,
            (vennSharedPreferences as PreferencesStorage).customer,
            basketState,
            buttonLinker,
            { viewModel.startCheckout() },
            onProductCardClicked,
            onAddToWishlistClicked = { productId -> viewModel.onAddToWishlistClicked(productId) },
            onAddToBasketClicked = { productId, variant ->
                viewModel.onAddToBasketClicked(
                    productId,
                    variant
                )
            },
            onSubscribeToRestockNotification = { onSubscribeToRestockNotification(it) },
            onQuantityUpdated = { variant, quantity ->
                viewModel.onQuantityUpdated(
                    variant,
                    quantity
                )
            },
            onMoveToWishlistClicked = { orderItemId ->
                viewModel.onMoveToWishlistClicked(
                    orderItemId
                )
            },
            buttonLinker = buttonLinker,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle, goToQuickAdd = goToQuickAdd,
            addRecommendedProduct = { productId, variant ->
                viewModel.addRecommendedProduct(
                    productId,
                    variant
                )
            },
        )

        VennStyles.Round -> basketRoundSelection(
            basketState1,
            viewModel.currencyUtils,
            basketState,
            (vennSharedPreferences as PreferencesStorage).customer,
            buttonLinker,
            { viewModel.startCheckout() },
            { onDismissClicked() },
            onProductCardClicked,
            onApplyDiscountCode = { code ->
                viewModel.applyDiscountCode(code, snackbarController, myContext)
            },
            onMoveToWishlistClicked = { orderItemId ->
                viewModel.onMoveToWishlistClicked(
                    orderItemId
                )
            },
            onAddToBasketClicked = { productId, variant ->
                viewModel.onAddToBasketClicked(
                    productId,
                    variant
                )
            },
            onSubscribeToRestockNotification = { onSubscribeToRestockNotification(it) },
            onQuantityUpdated = { variant, quantity ->
                viewModel.onQuantityUpdated(
                    variant,
                    quantity
                )
            },
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle, goToQuickAdd = goToQuickAdd,
            addRecommendedProduct = { productId, variant ->
                viewModel.addRecommendedProduct(
                    productId,
                    variant
                )
            },
        )

        else -> basketSharpSelection(
            basketState1,
            viewModel.currencyUtils,
            basketState,
            { viewModel.startCheckout() },
            vennConfigImpl,
            (vennSharedPreferences as PreferencesStorage).customer,
            onProductCardClicked,
            onAddToBasketClicked = { productId, variant ->
                viewModel.onAddToBasketClicked(
                    productId,
                    variant
                )
            },
            onAddToWishlistClicked = { productId -> viewModel.onAddToWishlistClicked(productId) },
            onSubscribeToRestockNotification = { onSubscribeToRestockNotification(it) },
            onQuantityUpdated = { variant, quantity ->
                viewModel.onQuantityUpdated(
                    variant,
                    quantity
                )
            },
            buttonLinker = buttonLinker,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle, goToQuickAdd = goToQuickAdd,
            addRecommendedProduct = { productId, variant ->
                viewModel.addRecommendedProduct(
                    productId,
                    variant
                )
            },
        )
    }

    // Confirm and dismiss both just clear the flag. No other action is taken on the removed items.
    if (showTopSnackbar) {
        VennDialog(
            title = getStringResource(id = R.string.basket_item_removed_topbar),
            description = getStringResource(id = R.string.basket_item_removed_description),
            popDialog = true,
            onConfirmPressed = {
                showTopSnackbar = false
            },
            onDismissClicked = {
                showTopSnackbar = false
            },
        )
    }

    // The dialog stays up until the user closes it, which resets the value to null.
    if (showCheckoutIssues != null) {
        VennDialog(
            title = "Issues with following products",
            content = {
                CartWarningsList(warnings = showCheckoutIssues)
            },
            popDialog = true,
            onConfirmPressed = {
                showCheckoutIssues = null
            },
            onDismissClicked = {
                showCheckoutIssues = null
            },
        )
    }
}

/**
 * Routes one cart result by its runtime type; unrecognised types are ignored. Being composable, it
 * runs once for each result that BasketContent takes.
 */
@Composable
fun handleCartResult(
    cartResult: AbstractBase,
    viewModel: BasketViewModel,
    checkoutType: CheckoutType,
    goToCheckout: (checkoutUrl: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    onCheckoutFailed: () -> Unit,
    onCardProductWarnings: (CartWarnings) -> Unit,
    onDismissClicked: () -> Unit,
) {
    val context = LocalContext.current
    // This cast requires the host activity to be a ComponentActivity, which the checkout sheet is
    // presented from.
    val activity = LocalActivity.current as ComponentActivity

    when (cartResult) {
        is GoToCheckout -> {
            when (checkoutType) {
                CheckoutType.Extensibility -> {
                    // remember keeps the same empty-bodied updater across recompositions, and it
                    // is passed to configure before each present call.
                    ShopifyCheckoutSheetKit.configure(remember { ConfigurationUpdater { } })
                    // The event processor receives onCheckoutFailed, which from BasketContent
                    // clears the removed-item flag.
                    ShopifyCheckoutSheetKit.present(
                        cartResult.checkoutUrl,
                        activity,
                        CheckoutEventProcessor(context, viewModel, cartResult, onCheckoutFailed)
                    )
                }

                else -> {
                    // The URL is parsed and rebuilt with nothing added, so the checkout callback
                    // receives the Uri's string form of the same address.
                    val checkoutUrl = Uri.parse(cartResult.checkoutUrl).buildUpon()
                        .toString()
                    goToCheckout(checkoutUrl)
                }
            }
            // This runs after either checkout route, so the basket is dismissed once checkout has
            // been handed off.
            onDismissClicked()
        }

        is GoToQuickAdd -> {
            // Quick-add always opens with no default variant here.
            goToQuickAdd(cartResult.productId, null)
        }

        is CartWarningsResult -> {
            // Either non-empty list sends the whole warnings object to the dialog. For example, an
            // empty outOfStock list with one notEnoughStock entry still opens it. If both lists
            // are null or empty, nothing is shown.
            if (cartResult.warnings.outOfStock?.isNotEmpty() == true) {
                onCardProductWarnings(cartResult.warnings)
            } else if (cartResult.warnings.notEnoughStock?.isNotEmpty() == true) {
                onCardProductWarnings(cartResult.warnings)
            }
        }

        else -> {
            // No action required
        }
    }
}
