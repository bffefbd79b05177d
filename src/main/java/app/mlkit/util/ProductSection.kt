/*
 * The category product sheet's content (ProductScreenContent): the product's name, the options of
 * its option selector module to pick from, its variations (a tap picks the variation when the tray
 * theme has an add-to-basket button, else [onVariationClicked] picks it and adds it to the basket;
 * a sold-out one asks for its restock notice), a restock notice for a product that is out of stock,
 * and the tray's buttons.
 */
package app.mlkit.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.basket.formatter.CurrencyUtils
import app.pricing.PriceCurrencyHandler
import app.productpage.PdpState
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import labels.TextLabel

/**
 * [onOptionSelected] takes an option's name and value, [onVariationClicked] a tapped variation and
 * [onSelectVariation] the variation to pick; [onAddToBasket] adds the picked selection, [onNotifyMe]
 * asks for a restock notice and [onDismiss] closes the sheet.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductUiHelpers.ProductSection(
    pdpState: PdpState,
    modules: List<ModuleConfig>,
    trayTheme: VariationSelectorTrayTheme?,
    productCellTheme: ProductCellTheme?,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onNotifyMe: (ProductState) -> Unit,
    onDismiss: () -> Any?,
    onOptionSelected: (String, String) -> Unit,
    onVariationClicked: (ProductVariationState) -> Any?,
    onAddToBasket: (ProductState) -> Unit,
    onSelectVariation: (ProductVariationState) -> Unit,
) {
    val product = pdpState.data.productState ?: return
    val selectedVariation = pdpState.userPageInputData.selectedVariation
    val background = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.WHITE, trayTheme?.backgroundColor))
    Column(Modifier.fillMaxWidth().background(background).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextLabel(modifier = Modifier.weight(1f), text = product.productName, theme = trayTheme?.title)
            TextLabel(
                modifier = Modifier.weight(1f),
                text = trayTheme?.cancel?.text ?: "Cancel",
                theme = trayTheme?.cancel,
                onClick = { onDismiss() },
            )
        }
        if (modules.any { it.moduleType == ModuleType.VOptionsSelector }) {
            product.options.forEach { option ->
                TextLabel(modifier = Modifier.padding(top = 8.dp), text = option.name, theme = trayTheme?.title)
                option.values.forEach { value ->
                    TextLabel(
                        modifier = Modifier.padding(vertical = 4.dp),
                        text = value,
                        theme = trayTheme?.listItem,
                        onClick = { onOptionSelected(option.name, value) },
                    )
                }
            }
        }
        product.variations.forEach { variation ->
            val selected = variation.id == selectedVariation?.id
            TextLabel(
                modifier = Modifier.padding(vertical = 4.dp),
                text = variation.name,
                theme = if (selected) trayTheme?.selectedListItem ?: trayTheme?.listItem else trayTheme?.listItem,
                onClick = {
                    // A sold-out variation offers the restock request instead of the add.
                    if (!variation.isInStock) onNotifyMe(product)
                    else if (trayTheme?.addToBasket != null) onSelectVariation(variation) else onVariationClicked(variation)
                },
            )
        }
        if (product.variations.isNotEmpty() && product.variations.none { it.isInStock }) {
            TextLabel(text = "Notify me", theme = trayTheme?.listItem, onClick = { onNotifyMe(product) })
        }
        val addToBasket = trayTheme?.addToBasket
        if (addToBasket != null && selectedVariation != null) {
            TextLabel(text = addToBasket.text ?: "Add to basket", theme = addToBasket, onClick = { onAddToBasket(product) })
        }
    }
}
