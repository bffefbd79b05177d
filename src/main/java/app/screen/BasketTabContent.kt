/*
 * The basket tab's body as CompositionUtils.basketScreen draws it inside its scaffold: the basket in
 * the default layout (basketNoSelection), with the callbacks in the order that screen passes them.
 * Its file is BasketTabContent.kt, since app/screen/BasketScreenContent.kt holds the screen's builders.
 */
package app.screen

import androidx.compose.runtime.Composable
import app.basket.ViewState
import app.basket.formatter.CurrencyUtils
import app.basket2.basketNoSelection
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketTheme

@Composable
fun BasketScreenContent(
    state: ViewState,
    theme: BasketTheme?,
    buttonLinker: (Any?) -> Unit,
    onContinueShoppingClicked: () -> Unit,
    customer: Customer?,
    onProductCardClicked: (Any?, Any?, Any?) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onMoveToWishlistClicked: (Any?) -> Unit,
    onAddToBasketClicked: (Any?, Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Any?) -> Unit,
    onNumberPickerClicked: (Any?) -> Unit,
    goToChooseProductBundle: (Any?) -> Unit,
    goToQuickAdd: (Any?, Any?) -> Unit,
    onRecommendedProductClicked: (Any?, Any?) -> Unit,
    currencyUtils: CurrencyUtils,
    onCheckoutClicked: () -> Unit,
) {
    // The empty basket's own button goes through the button linker, as in the other layouts.
    basketNoSelection(
        theme, currencyUtils, customer, state, buttonLinker, onCheckoutClicked, onProductCardClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
        onMoveToWishlistClicked, buttonLinker, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
        onRecommendedProductClicked,
    )
}
