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
