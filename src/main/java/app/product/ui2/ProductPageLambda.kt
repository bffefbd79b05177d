/*
 * Builds the Compose UI for the variation selector. ProductPageContent wraps
 * VariationSelectorContent, which collects the view model's state and passes its fields, plus
 * remembered callbacks, to VariationSelectorTray. A LaunchedEffect keyed on the cart result runs
 * dismissOnAddSuccess each time a new result is set. openMap hands coordinates to an external map
 * app through the router's activity.
 */
package app.product.ui2

import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.checkout.screens.ComposeLambdaSwitch
import app.concierge.ComposeLambda
import app.config.InfoConfigProvider
import app.productlist.DispatchLambda
import app.product.ui2.ScreenArgsProvider as VariationSelectorAction
import app.tray.VariationSelectorTray
import app.ui.dispatch.ComposeDispatchFunction
import app.product.ui2.SelectorTheme as j

/**
 * Root content of the selector, wrapped in the app's themed container.
 */
@Composable
internal fun VariationSelectorFragment.ProductPageContent() {
    j(viewModel.vennConfig) {
        VariationSelectorContent()
    }
}

/**
 * Shows the variation selector tray for the current view state.
 */
@Composable
internal fun VariationSelectorFragment.VariationSelectorContent() {
    // collectAsState recomposes this content on every emission of viewState.
    val state = viewModel.viewState.collectAsState()
    // The cast throws ClassCastException if vennConfig is not an InfoConfigProvider; a null
    // productPageTheme leaves trayTheme null.
    val productPageTheme = (viewModel.vennConfig as InfoConfigProvider).theme.productPageTheme
    val trayTheme = productPageTheme?.variationSelectorTrayTheme
    val context = LocalContext.current
    val vibrator = context.getSystemService("vibrator") as Vibrator
    // The State itself is passed, not its value, so dismissOnAddSuccess reads the current
    // cartResult when the effect runs.
    LaunchedEffect(state.value.cartResult) { dismissOnAddSuccess(state) }
    // Each callback is wrapped in remember with its captured values as keys, so it is rebuilt only
    // when one of those keys changes, such as a new trayTheme.
    VariationSelectorTray(
        state.value.animatedStickyCTAState,
        state.value.productState,
        state.value.closestStore,
        state.value.storeAvailability,
        trayTheme,
        viewModel.vennConfig,
        state.value.selectedVariation,
        state.value.productState?.variations ?: emptyList(),
        remember(this) { VariationSelectorAction(this, 2) },
        remember(trayTheme, this) { ComposeLambdaSwitch(24, trayTheme, this) },
        remember(state, this) { ComposeLambdaSwitch(25, this, state) },
        remember(vibrator, state, this, context) { ComposeDispatchFunction(vibrator, state, this, context, 2) },
        remember(this) { { latitude: String, longitude: String -> openMap(latitude, longitude) } },
        remember(state, this) { ComposeLambda(17, state, this) },
        remember(this) { DispatchLambda(this, 14) }
    )
}

/**
 * Opens the given coordinates in Google Maps.
 */
internal fun VariationSelectorFragment.openMap(latitude: String, longitude: String) {
    val router = router
    try {
        // The coordinates are joined as given, so "51.5" and "-0.1" become the query 51.5,-0.1.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude))
        router.activity.startActivity(intent)
    } catch (e: Exception) {
        // A failure to start the activity is only printed, and the user sees nothing.
        e.printStackTrace()
    }
}
