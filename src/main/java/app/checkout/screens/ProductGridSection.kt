/*
 * Shows a "more outfits" section: a centred bold heading taken from a string resource, then a
 * horizontal row of product cards built from state.moreOutfits. The function keeps no state and
 * handles no events itself. Every click, quantity and navigation callback is passed unchanged to
 * ProductListContent, so the caller handles all item actions. Card styles come from the config in
 * LocalConfig, so the function must run inside a composition where that local is provided.
 */
@file:JvmName("ProductGridSection")

package app.checkout.screens

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.android.R
import app.helpers2.AppHelpers
import app.productpage.OutfitPickerState
import app.shared.SharedComposableLambdas
import app.startup2.ProductListContent
import app.ui.modifiers.padding as applyPadding
import app.ui.locals.LocalConfig
import app.compose.screens.VennStylesResolver
import labels.LabelRenderer

// Content slot handed to the product list.
val composableSlot = composableLambdaInstance(-922407786, false, SharedComposableLambdas(1))

/**
 * Callback names change on the way through: onAddToBasketClicked becomes addToBasket,
 * onNumberPickerClicked becomes numberPickerOnClick and onAddToWishlistClicked becomes
 * addToWishlist.
 */
@Composable
fun renderProductGrid(
    state: OutfitPickerState,
    customer: Customer?,
    openNewProduct: (String?, Product?) -> Unit,
    onAddToWishlistClicked: (Product) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Int) -> Unit,
    onOpenButtonLinkerClicked: (Any?) -> Unit,
    onNumberPickerClicked: (Any?) -> Unit,
    goToChooseProductBundle: (Any?) -> Unit,
    goToQuickAdd: (Any?) -> Unit,
) {
    // Reading the composition local here means this section recomposes when the provided config
    // changes. The config is used only to resolve the grid cell styles.
    val config = LocalConfig.current

    // The Column gets a plain Modifier, so the parent decides its width and padding. The heading
    // and the list stack from the top in declaration order.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading fills the full width, so centre alignment centres the text across the whole
        // row. The 32 dp top padding separates it from the content above.
        LabelRenderer.LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(top = 32)),
            text = AppHelpers.getStringResource(R.string.productcarousel_more_outfits),
            theme = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle("bold", 20, "#000000", true),
            ),
        )

        // Each card is fixed at 180 dp wide in a horizontal list, and the whole list is capped at
        // 450 dp tall. It also gets 32 dp top and 64 dp bottom padding, so it takes about 546 dp
        // of vertical space. The cards are marked with the PDP screen origin, and composableSlot
        // is passed as productContent.
        ProductListContent(
            goToChooseProductBundle = goToChooseProductBundle,
            goToQuickAdd = goToQuickAdd,
            numberPickerOnClick =
                onNumberPickerClicked,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onQuantityUpdated = onQuantityUpdated,
            productContent = composableSlot,
            addToWishlist = onAddToWishlistClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            addToBasket = onAddToBasketClicked,
            openNewProduct = openNewProduct,
            productsArray = state.moreOutfits,
            vennStyles = VennStylesResolver.resolveStyles(config, ScreenConfigurations.ProductGridCell),
            itemModifier = Modifier.width(180.dp),
            listOrientation = Orientation.Horizontal,
            directionOrientation =
                ProductCardOrientation.VERTICAL,
            title = null,
            customer = customer,
            screenOrigin = ScreenOrigin.PDP,
            isProductGrid = false,
            modifier = Modifier
                .height(450.dp)
                .applyPadding(Padding(top = 32, bottom = 64)),
        )
    }
}
