/*
 * Draws the product detail block of the outfit picker from OutfitPickerState. In order it shows
 * the product name, the description, the first product image if one exists, the checkout content
 * inside b, and finally the more-outfits grid from renderProductGrid. Data flows one way: the
 * function reads state and the config from LocalConfig, and user actions leave through the
 * callbacks. onAddToBagClicked serves both the checkout content and the grid.
 */
@file:JvmName("ProductDetailsSection") // the class name the decompiled Java restart lambda ProductPageComposable calls

package app.checkout.screens

import androidx.compose.foundation.layout.Box as b
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import app.basket.formatter.CurrencyUtils
import app.config.InfoConfigProvider
import catalog.getProductImages as productImages
import app.ui.modifiers.padding as applyPadding
import app.ui.locals.LocalConfig
import app.compose.screens.ThemedImage
import app.productpage.OutfitPickerState
import labels.LabelRenderer
import app.pricing.PriceCurrencyHandler

/**
 * The function needs LocalConfig to be provided. priceCurrencyHandler and currencyUtils go only to
 * CheckoutScreenContent, while customer and most callbacks go only to renderProductGrid.
 */
@Composable
fun renderProductDetails(
    state: OutfitPickerState,
    customer: Customer?,
    imagePreferenceContext: ImagePreferenceContext,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    openNewProduct: (String?, Product?) -> Unit,
    onAddToWishlistClicked: (Product) -> Unit,
    onAddToBagClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Int) -> Unit,
    onOpenButtonLinkerClicked: (Any?) -> Unit,
    onNumberPickerClicked: (Any?) -> Unit,
    goToChooseProductBundle: (Any?) -> Unit,
    goToQuickAdd: (Any?) -> Unit,
) {
    // The config is used twice: to pick product images and, cast to InfoConfigProvider, to read
    // the image height multiplier.
    val config = LocalConfig.current

    // The 32 dp start and end padding applies to every child, including the more-outfits list, so
    // that list is inset from the screen edges as well.
    Column(
        modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(left = 32, right = 32)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name label is always drawn, even when state.product or its name is null. Its 64 dp
        // top padding sets the gap at the top of the block.
        LabelRenderer.LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(top = 64)),
            text = state.product?.name ?: "",
            theme = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle("bold", 20, "#000000", true),
            ),
        )

        // The description uses a medium weight at size 16. It omits the fourth VennTextStyle
        // argument that the name style passes, so that argument takes its default.
        LabelRenderer.LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(1f).applyPadding(Padding(top = 16)),
            text = state.product?.description ?: "",
            theme = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle("medium", 16, "#000000"),
            ),
        )

        // When state.product is null, images is null and the image lookup is skipped entirely.
        // Otherwise the list is built with the PDP screen origin and the caller's image preference
        // context.
        val images = state.product?.let {
            productImages(it, imagePreferenceContext, ScreenOrigin.PDP, config)
        }
        // Only index 0 is shown. For three images, only the first appears. An empty list or a null
        // url makes getOrNull and the safe calls skip the image instead of throwing.
        images?.getOrNull(0)?.url?.let {
            // The width is fixed at 500 and the height is scaled by the config multiplier. There
            // is 16 dp above and 4 dp below the image.
            ThemedImage(
                modifier = Modifier.applyPadding(Padding(top = 16, bottom = 4)),
                url = it,
                imageTheme = ImageTheme(
                    // The height multiplier is only read when an image is shown.
                    multiplier = (config as InfoConfigProvider).infoConfig.heightMultiplier.toFloat(),
                    width = 500,
                ),
            )
        }

        // CheckoutScreenContent is composed inside the lambda passed to b, after the image and
        // before the grid. It gets only the state, the image context, the pricing helpers and the
        // product and bag callbacks.
        b {
            CheckoutScreenContent(
                state = state,
                imagePreferenceContext = imagePreferenceContext,
                priceCurrencyHandler = priceCurrencyHandler,
                curencyUtils = currencyUtils,
                openNewProduct = openNewProduct,
                onAddToBagClicked = onAddToBagClicked,
            )
        }

        // The grid comes last, so it sits at the bottom of the block. onAddToBagClicked is passed
        // as its basket handler, so adds from the checkout content and from the grid cards reach
        // the same callback.
        renderProductGrid(
            state = state,
            customer = customer,
            openNewProduct = openNewProduct,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBagClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle,
            goToQuickAdd = goToQuickAdd,
        )
    }
}
