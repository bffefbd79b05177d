/*
 * Renders one product tile for a product list: a Compose column holding an image box with an
 * overlay, followed by a details block. ProductCell passes the state and optional theme to
 * renderDetails. renderDetails stacks the brand, the product name, an optional secondary label,
 * the price block and any additional tags. renderPrice chooses its label theme through
 * selectPriceLabel on the current price and adds a struck-through original price with a percentage
 * row when the price is discounted. It ends with a tertiary label picked by the theme's source.
 * Every theme lookup tolerates null, so a null theme still renders, using label defaults and a few
 * fixed fallbacks.
 */
package app.product.cell6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.ui.res.stringResource as getStringResource
import app.helpers2.AppHelpers.Companion.getStringWithArgs
import app.plp.gallery.isDiscounted
import app.plp.gallery.lowestPriceVariationOf
import app.plp.gallery.originalPriceOf
import app.plp.gallery.selectPriceLabel
import app.compose.screens.UrlImage
import labels.LabelWithDefaults
import labels.TextLabel
import app.ui.border.applyBorderStyle
import app.ui.modifiers.padding as applyPadding

@Composable
private fun renderAdditionalTags(state: ProductState) {

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Each tag becomes its own row, with an optional icon followed by its text, and the rows
        // sit side by side in one outer row.
        for(tag in state.additionalTags){
            Row(verticalAlignment = Alignment.CenterVertically) {

                // The icon is drawn only when the tag has an icon theme with a non-null url, and
                // its width is passed through even when it is null.
                tag.iconTheme?.url?.let { url ->
                    UrlImage(
                        url = url,
                        theme = ListCellThemeImage(
                            width = tag.iconTheme?.width
                        ).toImageTheme()
                    )
                }

                TextLabel(
                    text = tag.label,
                    theme = tag.theme,
                    fillMaxWidth = false
                )
            }
        }
    }
}

@Composable
internal fun renderDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = modifier
            .height((theme?.detailsViewHeight ?: 81f).dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TextLabel(text = state.brandName, theme = theme?.title, maxLines = 2)

        TextLabel(text = state.productName, theme = theme?.subtitle, maxLines = 2)

        Column {
            state.secondaryLabel?.let {
                // The theme falls back from the secondary label's own theme to the variation
                // theme, and then to null.
                LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    theme = theme?.secondaryLabel?.theme ?: theme?.variation
                )
            }

            renderPrice(state, theme)
        }

        if(state.additionalTags.isNotEmpty()) {
            renderAdditionalTags(state)
        }
    }
}

@Composable
internal fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The alignment of the price label's theme drives both the price and the discount row.
        // With no theme, or no alignment, they fall back to Start.
        val priceAlignment =
            when(theme?.let { it.selectPriceLabel(state.currentPrice) }?.textAlignment) {
                LabelAlignment.Start  -> Alignment.Start
                LabelAlignment.Center -> Alignment.CenterHorizontally
                LabelAlignment.End    -> Alignment.End
                else                  -> Alignment.Start
            }

        TextLabel(
            modifier = Modifier.align(priceAlignment),
            text = state.currentPrice.lowestPriceVariationOf(),
            theme = theme?.selectPriceLabel(state.currentPrice),
            fillMaxWidth = false
        )

        // The two casts below require a price for which isDiscounted is true to be a
        // PriceState.OriginalPrice whose discountState is ProductDiscountState.Discounted, or a
        // ClassCastException is thrown.
        if (state.currentPrice.isDiscounted) {
            // Discount row is indented by the price label's left padding (4 when not themed)
            Row(
                modifier = Modifier
                    .align(priceAlignment)
                    .applyPadding(
                        Padding(left = theme?.selectPriceLabel(state.currentPrice)?.padding?.left ?: 4)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val discount = (state.currentPrice as PriceState.OriginalPrice).discountState
                // Strikethrough is forced onto a copy of the originalPrice theme. When that theme
                // is null, the label gets no theme and so no strikethrough.
                TextLabel(
                    text = discount.originalPriceOf(),
                    theme = theme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(
                            textStyle = originalPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)
                        )
                    },
                    fillMaxWidth = false
                )
                // A fixed string resource shown in the discount percentage style, ahead of the
                // formatted percentage.
                TextLabel(
                    text = getStringResource(2131953533),
                    theme = theme?.discountPercentage,
                    fillMaxWidth = false
                )
                // The discount percentage is the single format argument of a second string
                // resource.
                TextLabel(
                    text = getStringResource(
                        2131953534,
                        (discount as ProductDiscountState.Discounted).percentage
                    ),
                    theme = theme?.discountPercentage,
                    fillMaxWidth = false
                )
            }
        }

        val tertiaryItem = theme?.tertiaryLabel?.source
        // Preview-date text is shown only when the theme selects it and the product actually has a
        // preview date. Otherwise nothing is rendered for that source.
        if(tertiaryItem == TertiarySource.PreviewDate && state.productPreview?.previewDate != null) {
            LabelWithDefaults(
                text = state.productPreview?.previewDate ?: "",
                theme = theme?.tertiaryLabel?.theme
            )
        } else if (tertiaryItem == TertiarySource.SecondaryLabel) {
            // This branch does not check whether secondaryLabel is present, and the same text may
            // already appear above the price in renderDetails.
            LabelWithDefaults(
                text = state.secondaryLabel ?: "",
                theme = theme?.tertiaryLabel?.theme ?: theme?.variation
            )
        }
    }
}

@Composable
internal fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isSelected: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // The tile is at least 180 by 240 dp, painted white before the themed border is applied on
    // top.
    Column(
        modifier = modifier
            .defaultMinSize(180.dp, 240.dp)
            .background(Color.White, RectangleShape)
            .applyBorderStyle(theme?.borderStyle)

    ) {
        // The overlay is handed in as the box's content, aligned to the bottom centre, and
        // receives the selection flag and both click callbacks unchanged.
        ProductCellImageBox(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            theme = theme,
            contentAlignment = Alignment.BottomCenter,
            screenOrigin = screenOrigin,
            options = options,
            content = {
                ProductCellOverlay(
                    state = state,
                    theme = theme,
                    options = options,
                    onAddToBasketClicked = onAddToBasketClicked,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    isSelected = isSelected
                )
            }
        )

        // The details block gets a 50 dp minimum height here, but renderDetails then sets its own
        // fixed height on top of this modifier.
        renderDetails(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp),
            state = state,
            theme = theme
        )
    }

}
