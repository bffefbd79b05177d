/*
 * Builds the product-detail pieces of a screen as Compose UI from product state and theme config.
 * Price values come from PriceCurrencyHandler, are formatted by CurrencyUtils and are drawn
 * through LabelRenderer. Config and overrides are read from the LocalConfig and
 * LocalProvidedConfig composition locals, so every function here must run inside a composition
 * that provides them. The selected quantity lives in a MutableState owned by the caller, and the
 * selector itself only remembers whether its menu is open.
 */
package app.ui.modules

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import banners.NewToVennBanner
import app.ui.helpers2.UiHelpers
import com.dorravex.R
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VProductTagCarousel
import app.basket.formatter.CurrencyUtils
import app.ui.modifiers.noRippleClickable as clickableArea
import icons.getStarIcon
import app.compose.screens.ThemedImage
import io.channel.com.bumptech.glide.e_2
import labels.LabelRenderer
import app.ui.locals.LocalConfig
import locals.LocalProvidedConfig
import app.pricing.PriceCurrencyHandler
import styling.backgroundWithShadow
import tracking.ChangeTracker
import app.helpers2.AppUtils

/**
 * Holds no state of its own, so each call depends only on its arguments, composition locals and
 * the Compose state it remembers.
 */
object ProductComposables {
    /**
     * Draws two 20 dp star icons stacked in one Box: a gray base, and over it a copy tinted with
     * overrideImageColor. How much of the tinted copy shows depends only on the clip shape that
     * ProgressBarShape builds from progress.
     */
    @Composable
    fun SeparatorBar(
        progress: Float,
        overrideImageColor: Color,
    ) {
        // Box draws its children in order, so the gray icon is painted first and the tinted one
        // covers it wherever the clip lets it through.
        Box {
            Icon(
                imageVector = getStarIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Gray
            )
            // Tinted copy of the icon, clipped to the filled part of the progress
            Box(
                modifier = Modifier
                    .graphicsLayer(shape = ProgressBarShape(progress), clip = true)
            ) {
                // Same vector and size as the base icon, so the tinted part lines up exactly over
                // the gray one.
                Icon(
                    imageVector = getStarIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = overrideImageColor
                )
            }
        }
    }

    /**
     * SaleModal is the selected variation, and it decides whether the original price and the
     * percentage-off labels appear. soldOut replaces every price label with a single sold-out
     * label.
     */
    @Composable
    fun PriceInfoBar(
        modifier: Modifier,
        attributes: VProductInfoBar,
        state: ProductState?,
        priceCurrencyHandler: PriceCurrencyHandler,
        currencyUtils: CurrencyUtils,
        SaleModal: ProductVariationState?,
        hideFromPrice: Boolean,
        soldOut: Boolean = false,
    ) {
        // Only CENTER and RIGHT change the layout; any other alignment value falls through to
        // Start.
        val alignment = when (attributes.textAlignment) {
            Alignment.CENTER -> Arrangement.Center
            Alignment.RIGHT -> Arrangement.End
            else -> Arrangement.Start
        }

        Row(
            modifier = modifier,
            horizontalArrangement = alignment,
        ) {
            // soldOut is tested first, so a sold-out product shows no price labels even when its
            // variation is on sale.
            when {
                soldOut -> {
                    // Sold out text from the config overrides, falling back to the bundled string
                    LabelRenderer.LabelWithDefaults(
                        text = AppUtils.getOverrideString(
                            LocalConfig.current,
                            OverrideStringKey.SoldOut
                        ) ?: stringResource(R.string.label_sold_out),
                        theme = attributes.generateSoldOutLabelTheme()
                    )
                }

                else -> {
                    // All three prices are looked up with the same product, config and variation.
                    // A null state passes a null product, and the handler decides the result.
                    val statePrice = priceCurrencyHandler.getStatePriceDecimal(
                        state?.product,
                        LocalConfig.current,
                        SaleModal
                    )
                    val maxStatePrice = priceCurrencyHandler.getMaxCompareAtPrice(
                        LocalConfig.current,
                        state?.product
                    )
                    val compareAtPrice = priceCurrencyHandler.getStateCompareAtPrice(
                        state?.product,
                        LocalConfig.current,
                        SaleModal
                    )

                    // The price theme follows the product-level isOnSale, and a null state counts
                    // as not on sale. The block below checks the variation's flag instead, so the
                    // two can disagree.
                    val priceTheme = attributes.generatePriceLabelTheme(state?.isOnSale == true)

                    // Calculate and display the product price
                    val calculatedPrice = currencyUtils.formatPrice(
                        LocalConfig.current, statePrice, null
                    )

                    // Example: showFromPrice on, hideFromPrice false, statePrice 10 and
                    // maxStatePrice 25 gives label_from_price with the formatted 10 in it. If
                    // statePrice equals 25, the plain formatted price is shown.
                    val priceText = if (LocalProvidedConfig.current.settings().showFromPrice && !hideFromPrice) {
                        if (statePrice < maxStatePrice) {
                            stringResource(R.string.label_from_price, calculatedPrice)
                        } else {
                            calculatedPrice
                        }
                    } else {
                        calculatedPrice
                    }

                    LabelRenderer.LabelWithDefaults(
                        text = priceText,
                        theme = priceTheme
                    )

                    // A null SaleModal fails this check, so no original price is shown without a
                    // selected variation.
                    if (SaleModal?.isOnSale == true) {
                        // Calculate and display the product original full price
                        val calculatedCompareAtPrice = currencyUtils.formatPrice(
                            LocalConfig.current, compareAtPrice, null
                        )
                        // The sale colour from the provided config feeds all three sale labels.
                        // This call passes true, where the tag label below passes false.
                        val originalPriceTheme = attributes.generateOriginalPriceLabelTheme(
                            LocalProvidedConfig.current.colors().saleColor?.color, true
                        )

                        LabelRenderer.LabelWithDefaults(
                            text = calculatedCompareAtPrice, theme = originalPriceTheme
                        )

                        // The percentage-off display is a fixed tag label followed by
                        // label_percentage_off, which is filled with the value from e_2.q.
                        if (attributes.displayPercentageOff) {
                            val percentageOffTheme = attributes.generateOriginalPriceLabelTheme(
                                LocalProvidedConfig.current.colors().saleColor?.color,
                                false
                            )

                            LabelRenderer.LabelWithDefaults(
                                text = stringResource(R.string.label_percentage_tag), theme = percentageOffTheme
                            )

                            // Receives the current price and the compare-at price, in that order.
                            val calculatedNumberDiff =
                                e_2.q(statePrice, compareAtPrice)

                            val percentageOffValueTheme = attributes.generatePercentageOffLabelTheme(
                                LocalProvidedConfig.current.colors().saleColor?.color, false
                            )

                            LabelRenderer.LabelWithDefaults(
                                text = stringResource(
                                    R.string.label_percentage_off, calculatedNumberDiff
                                ),
                                theme = percentageOffValueTheme
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Content comes entirely from ThemedComposable with the STATUS_LABEL type. The full-width
     * FlowRow wraps it onto a new line after every two items.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ProductStatusLabel(
        state: ProductState?,
        changeTracker: ChangeTracker,
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = 2,
        ) {
            ThemedComposable(
                type = ThemeProviderType.STATUS_LABEL,
                state = state,
                m = changeTracker,
            )
        }
    }

    /**
     * The list is untyped, and each element is cast to ProductCellTagConfig. Any other element
     * type throws ClassCastException during composition.
     */
    @Composable
    fun ProductTagCarousel(
        carousel: VProductTagCarousel,
        list: ArrayList<*>,
    ) {
        NewToVennBanner(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // items is the LazyListScope extension, so each list element becomes one lazily
            // composed tag cell.
            items(list) { tag ->
                ProductCellTag(tag as ProductCellTagConfig)
            }
        }
    }

    /**
     * A non-null imageUrl shows only the image. ThemedImage returns Unit, so the let result is
     * never null and the text chip in run is skipped.
     */
    @Composable
    fun ProductCellTag(config: ProductCellTagConfig) {
        config.imageUrl?.let { ThemedImage(url = it) } ?: run {
            // The background is painted with the configured colour and a rectangle shape. The clip
            // and border both use 2 dp rounded corners, and a missing border width becomes 0 dp.
            // parseColor receives opaque black alongside the configured border colour.
            Box(
                modifier = Modifier
                    .backgroundWithShadow(config.backgroundColor?.color, RectangleShape)
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        width = (config.borderWidth?.toFloat() ?: 0f).dp,
                        color = Color(
                            UiHelpers.parseColor(0xFF000000.toInt(), config.borderColor?.color)
                        ),
                        shape = RoundedCornerShape(2.dp)
                    )
            ) {
                // Text defaults to 16 when fontSize is null, and softWrap false keeps the title on
                // one line. In the padding, the first and third values are half of config.padding
                // and the second and fourth are the full value, with 2 each when padding is null.
                // Example: padding 9 gives 4, 9, 4, 9 through integer division.
                LabelRenderer.TextLabel(
                    text = config.title,
                    theme = LabelTheme(
                        textStyle = VennTextStyle(
                            fontSize = config.fontSize ?: 16,
                            colorHex = config.fontColor?.color
                        ),
                        padding = Padding(
                            config.padding?.let { it / 2 } ?: 2,
                            config.padding ?: 2,
                            config.padding?.let { it / 2 } ?: 2,
                            config.padding ?: 2
                        )
                    ),
                    softWrap = false
                )
            }
        }
    }

    /**
     * Shows the quantity held in showQuantity with a dropdown arrow. The menu entries come from
     * QuantityMenuItems, which receives the same quantity state, the scope callback, the expanded
     * flag and the theme.
     */
    @Composable
    fun QuantitySelector(
        state: ProductState?,
        SaleModal: ProductVariationState?,
        theme: SubscriptionSelectorTheme,
        showQuantity: MutableState<Int>,
        quantityDropdownTheme: LabelTheme?,
        scope: (String) -> Unit,
    ) {
        // remember keeps the open flag across recompositions, and it starts closed again whenever
        // the composable re-enters composition.
        val expanded = remember { mutableStateOf(false) }
        val context: Context = LocalContext.current
        val quantity: Int = showQuantity.value

        Column {
            LabelRenderer.LabelWithDefaults(
                text = "Quantity",
                theme = theme.labels,
                modifier = Modifier.fillMaxWidth()
            )

            Row {
                // The suffix comes from the selector theme's dropdown text, then the passed
                // theme's text, then the empty string. Example: quantity 3 with text " pcs" shows
                // "3 pcs".
                val label = theme.quantityDropdown?.text ?: quantityDropdownTheme?.text ?: ""
                LabelRenderer.LabelWithDefaults(
                    text = "${quantity}${label}",
                    theme = theme.quantityDropdown ?: quantityDropdownTheme,
                    modifier = Modifier.clickableArea(onClick = {}),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    trailingIcon = {
                        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                    }
                )
                // Dismissing the menu sets the flag back to false. heightIn caps the menu at 500
                // dp however many entries it holds.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier.heightIn(max = 500.dp)
                ) {
                    // Passing expanded lets the menu entries close the menu themselves.
                    QuantityMenuItems(SaleModal, showQuantity, scope, expanded, theme)
                }
            }
        }
    }
}
