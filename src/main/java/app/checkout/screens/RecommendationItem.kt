/*
 * Shows one recommended product as an elevated, full-width card. It reads the current info config
 * from the composition and prices the product with its first variation. It then passes that price
 * and the add-to-bag callback to RecommendationItemContent, and tapping the card opens the product
 * with no variation selected.
 */
package app.checkout.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import app.ui.locals.LocalConfig as LocalConfigRepository
import app.config.InfoConfigProvider
import app.basket.formatter.CurrencyUtils
import app.ui.modifiers.noRippleClickable as clickAction
import app.ui.modifiers.padding as themePadding
import app.pricing.PriceCurrencyHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.productpage.OutfitPickerState
import catalog.getProductImages
import coil.compose.AsyncImage
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ScreenOrigin
import java.math.BigDecimal

@Composable
fun renderItem(
    product: ProductState,
    imagePreferenceContext: ImagePreferenceContext,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    openNewProduct: (ProductState, ProductVariationState?) -> Unit,
    onAddToBagClicked: (ProductState) -> Unit,
) {
    // The cast requires the provided config repository to be an InfoConfigProvider; any other
    // implementation throws ClassCastException during composition.
    val infoConfigProvider = LocalConfigRepository.current as InfoConfigProvider
    val infoConfig = infoConfigProvider.currentInfoConfig()
    // getOrNull covers a product with no variations, in which case the price is computed with a
    // null variation.
    val selectedVariation = product.variations.getOrNull(0)
    val finalPrice = priceCurrencyHandler.calculatePrice(product.product, infoConfig, selectedVariation)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .themePadding(Padding(26))
            .clickAction { openNewProduct(product, null) },
        elevation = 8.dp,
    ) {
        RecommendationItemContent(product, imagePreferenceContext, infoConfigProvider, currencyUtils, finalPrice, onAddToBagClicked)
    }
}

/** The price of [product] in [variation] as the store shows it (in its base or international currency). */
internal fun PriceCurrencyHandler.calculatePrice(
    product: Product?,
    infoConfig: InfoConfig,
    variation: ProductVariationState?,
): BigDecimal = getStatePriceDecimal(product, infoConfig, variation)

/**
 * The inside of an outfit item's card: the product's first image (in the product page's preferred
 * image order) beside its name, its price in the store's currency and an add-to-bag button.
 */
@Composable
fun RecommendationItemContent(
    product: ProductState,
    imagePreferenceContext: ImagePreferenceContext,
    infoConfigProvider: InfoConfigProvider,
    currencyUtils: CurrencyUtils,
    finalPrice: BigDecimal,
    onAddToBagClicked: (ProductState) -> Unit,
) {
    val infoConfig = infoConfigProvider.currentInfoConfig()
    val imageUrl = product.product
        ?.let { getProductImages(it, imagePreferenceContext, ScreenOrigin.PDP, infoConfigProvider).firstOrNull()?.url }
        ?: product.imageUrl
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.width(96.dp).height(128.dp),
        )
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = product.productName)
            Text(text = currencyUtils.formatPrice(infoConfig, finalPrice, currencyUtils.getCurrencyCode(infoConfig)))
            TextButton(onClick = { onAddToBagClicked(product) }) {
                Text(text = stringResource(R.string.add_to_bag))
            }
        }
    }
}

/**
 * The outfit picker's list of the outfit's products, one card each (renderItem): a card opens its
 * product, its button adds the product to the bag.
 */
@Composable
fun CheckoutScreenContent(
    state: OutfitPickerState,
    imagePreferenceContext: ImagePreferenceContext,
    priceCurrencyHandler: PriceCurrencyHandler,
    curencyUtils: CurrencyUtils,
    openNewProduct: (String?, Product?) -> Unit,
    onAddToBagClicked: (Any?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        state.outfitProducts.forEach { product ->
            renderItem(
                product, imagePreferenceContext, priceCurrencyHandler, curencyUtils,
                { item, _ -> openNewProduct(item.id, item.product) }, onAddToBagClicked,
            )
        }
    }
}

