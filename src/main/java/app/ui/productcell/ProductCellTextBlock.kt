@file:JvmName("ProductCellTextBlock")
/*
 * Renders the text area of a product cell as a column: a title, an optional subtitle, then a price
 * row. Each label takes its theme from the first that exists: the variation selector tray theme,
 * then the product cell theme, then a bold or plain black 12-size style. The variation state for
 * pricing is resolved once for the given customer, and both the current price and the compare-at
 * price are read from it. An out-of-stock variation shows a sold-out label instead of any price.
 * Otherwise the compare-at price decides whether a struck-through price and a percentage label
 * follow.
 */
package app.ui.productcell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.formatter.CurrencyUtils
import app.helpers2.AppUtils
import app.ui.locals.LocalInfoConfig as InfoConfigKey
import com.dorravex.model.config.Customer
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import app.ui.util.percentageOff
import com.dorravex.android.R
import labels.LabelWithDefaults
import app.pricing.PriceCurrencyHandler
import java.math.BigDecimal

/**
 * The product state supplies the title, subtitle, stock flag and product, and the two handlers
 * turn it into decimal prices and formatted strings.
 */
@Composable
fun renderTextBlock(
    state: ProductState,
    productCellTheme: ProductCellTheme?,
    secondaryProductInfoTheme: VariationSelectorTrayTheme?,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?
) {
    /** Content */
    Column(
        modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Product Title */
        val source = ModuleSourceType.mapToLabelSource(secondaryProductInfoTheme?.titleSource?.type)
        val identifier = secondaryProductInfoTheme?.titleSource?.value
        // The configured title source and identifier select a label from the product state, and
        // when that lookup yields null the plain product name is shown.
        val titleLabelText = state.getLabelBySource(
            source = source,
            metafieldKeys = listOfNotNull(identifier),
            tagKeys = listOfNotNull(identifier),
            dynamicLabelKey = identifier
        ) ?: state.productName
        // Title theme order is the tray title theme, then the cell subtitle theme with its
        // alignment replaced (tray alignment, else its own, else Start), then black 12-size text.
        val titleTextTheme = secondaryProductInfoTheme?.title ?: (productCellTheme?.subtitle?.copy(
            textAlignment = secondaryProductInfoTheme?.alignment ?: productCellTheme?.subtitle?.textAlignment ?: LabelAlignment.Start

        ) ?: LabelTheme(
            textStyle = VennTextStyle(textColor = "#000000", fontSize = 12)
        ))

        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = titleLabelText,
            theme = titleTextTheme,
        )

        val subtitleSource = secondaryProductInfoTheme?.subtitleSource
        // The subtitle is drawn only when a subtitle source is configured, and a lookup that finds
        // nothing still renders a label with an empty string.
        if (subtitleSource != null) {
            LabelWithDefaults(
                modifier = Modifier.fillMaxWidth(),
                text = state.getLabelBySource(
                    source = ModuleSourceType.mapToLabelSource(subtitleSource.type),
                    metafieldKeys = listOfNotNull(subtitleSource.value),
                    tagKeys = listOfNotNull(subtitleSource.value),
                    dynamicLabelKey = subtitleSource.value
                ) ?: "",
                theme = secondaryProductInfoTheme?.subtitle,
            )
        }

        /** Product Price */
        val productVariationState = state.getProductVariationStateForPricing(
            selectedVariation = null,
            customer = customer,
            infoConfig = InfoConfigKey.current,
        )

        // Passing the same variation state to both price lookups keeps the current and compare-at
        // figures for the same variation.
        val statePrice = priceCurrencyHandler.getStatePriceDecimal(
            product = state.product,
            infoConfig = InfoConfigKey.current,
            state = productVariationState
        )

        val formattedPrice = currencyUtils.format(
            shopConfigProvider = InfoConfigKey.current,
            value = statePrice,
            removeDecimalsIfAvailable = null
        )


        val compareAtPrice = priceCurrencyHandler.getStateCompareAtPrice(
            product = state.product,
            infoConfig = InfoConfigKey.current,
            state = productVariationState
        )

        // Maps the tray alignment onto the row arrangement, and a null alignment falls back to
        // Start.
        val priceAlignment = when (secondaryProductInfoTheme?.alignment) {
            LabelAlignment.Start -> Arrangement.Start
            LabelAlignment.Center -> Arrangement.Center
            LabelAlignment.End -> Arrangement.End
            else -> Arrangement.Start
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = priceAlignment,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Being out of stock replaces the whole price display, so neither the price nor any
            // discount appears.
            if (state.productVariationIsOutOfStock) {
                // A shop override string for SoldOut takes precedence over the bundled resource
                // string.
                val outOfStockLabel = AppUtils.getOverrideString(InfoConfigKey.current, OverrideStringKey.SoldOut) ?: stringResource(R.string.need_assistance_out_of_stock)
                // The theme is the tray price theme, or else the cell notDiscounted theme with its
                // padding removed, or else bold black 12-size text.
                val textTheme = secondaryProductInfoTheme?.price ?: productCellTheme?.currentPrice?.notDiscounted?.copy(padding = Padding.empty) ?: LabelTheme(
                    textStyle = VennTextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000")
                )

                LabelWithDefaults(
                    text = outOfStockLabel,
                    theme = textTheme
                )
            } else {
                // BigDecimal equality also compares scale, so only a compare-at value of 0.0 at
                // scale one selects the plain price theme. For example, 0.0 takes the plain theme,
                // while 20.00 takes the discounted theme.
                val textTheme = if (compareAtPrice == BigDecimal("0.0")) {
                    secondaryProductInfoTheme?.price ?: productCellTheme?.currentPrice?.notDiscounted?.copy(padding = Padding.empty) ?: LabelTheme(
                        textStyle = VennTextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000")
                    )
                } else {
                    secondaryProductInfoTheme?.discountedPrice ?: productCellTheme?.originalPrice?.copy(padding = Padding.empty) ?: LabelTheme(
                        textStyle = VennTextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000")
                    )
                }

                LabelWithDefaults(
                    text = formattedPrice,
                    theme = textTheme
                )

                // When a compare-at price exists, this 8 dp spacer is added even if that price
                // matches the current one and nothing follows it.
                if (compareAtPrice != BigDecimal("0.0")) {
                    Spacer(Modifier.width(8.dp))
                    // The struck-through price and the percentage are shown only when the two
                    // prices differ. For example, a current price of 15.00 against a compare-at
                    // price of 20.00 shows both.
                    if (compareAtPrice != statePrice) {

                        // Strikethrough is applied only to the cell's discounted theme. A tray
                        // salePrice theme is used as it is.
                        LabelWithDefaults(
                            text = currencyUtils.format(
                                shopConfigProvider = InfoConfigKey.current,
                                value = compareAtPrice,
                                removeDecimalsIfAvailable = null
                            ),
                            theme = secondaryProductInfoTheme?.salePrice
                                ?: productCellTheme?.currentPrice?.discounted?.let { discounted ->
                                    discounted.copy(
                                        textStyle = discounted.textStyle.copy(
                                            textDecoration = VennTextDecoration.Strikethrough),
                                        padding = Padding.empty
                                    )
                                }
                        )

                        Spacer(Modifier.width(8.dp))

                        //Percentage Label
                        val formattedPercentage = stringResource(R.string.product_cell_percentage_off,
                            percentageOff(statePrice, compareAtPrice))

                        // Uses the cell's discountPercentage theme with its padding removed, which
                        // is null when the cell theme has none.
                        LabelWithDefaults(
                            text = formattedPercentage,
                            theme = productCellTheme?.discountPercentage?.copy(padding = Padding.empty)
                        )
                    }
                }
            }
        }
    }
}
