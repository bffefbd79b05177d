/*
 * Renders a product grid cell as a themed column: the shared product content on top, then a
 * details panel with the name, an optional secondary label, an optional selected variation, either
 * a tertiary label or the price row, and a row of metafield or tag labels. renderCell passes its
 * three click callbacks unchanged to the app.productcell cell body (renderBody). Every styling choice comes from the
 * nullable ProductCellTheme, with fixed defaults used when the theme or a field is null.
 * renderPrices is called from the details panel only when no tertiary source takes the price slot.
 */
@file:JvmName("ProductCellRenderer2")

package app.productcell3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.productcell.renderBody
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding as themePadding
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.plp.VerticalAlignment
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelContent

@Composable
fun renderCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    showBadge: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(modifier = modifier.themePadding(theme?.padding)) {
        renderBody(
            modifier = Modifier,
            state = state,
            theme = theme,
            options = options,
            showBadge = showBadge,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = (theme?.detailsViewHeight ?: 80f).dp)
                .themePadding(theme?.detailsViewPadding)
                .background(Color(UiHelpers.parseColorOrDefault(-1, theme?.backgroundColor))),
            verticalArrangement = when (theme?.verticalAlignment) {
                VerticalAlignment.Top -> Arrangement.Top
                VerticalAlignment.Bottom -> Arrangement.Bottom
                VerticalAlignment.Center -> Arrangement.Center
                // Grouping null with Evenly keeps the when exhaustive, so a missing theme or
                // alignment both give SpaceEvenly.
                VerticalAlignment.Evenly, null -> Arrangement.SpaceEvenly
            },
            horizontalAlignment = if (theme?.options?.priceAlignment == LabelAlignment.Center)
                Alignment.CenterHorizontally
            else Alignment.Start
        ) {
            // Product name in the subtitle style
            LabelContent(
                maxLines = 2,
                minLines = 2,
                text = state.productName,
                theme = theme?.subtitle
            )

            // Secondary label below title
            state.secondaryLabel?.let {
                // minLines equal to maxLines reserves two lines even for a one-word label, so this
                // block keeps the same height across cells.
                LabelContent(
                    maxLines = 2,
                    minLines = 2,
                    text = it,
                    theme = theme?.variation
                )
            }

            // Selected variation name
            theme?.options?.variationMetafieldKey?.let { key ->
                val option = state.options.find { opt -> opt.name == key }
                val value = option?.values?.firstOrNull()
                value?.let {
                    LabelContent(
                        maxLines = 2,
                        minLines = 1,
                        text = it,
                        theme = theme.variation
                    )
                }
            }
            // This inner column groups the price slot with the tag row, so the outer arrangement
            // treats them as one child.
            Column {

                // Tertiary label replaces the price row when its source is available
                if (theme?.tertiaryLabel?.source == TertiarySource.PreviewDate &&
                    state.productPreview?.previewDate != null
                ) {
                    // This branch needs both the PreviewDate source and a non-null date; with the
                    // source set but no date, the next check fails too and the prices are shown
                    // instead.
                    LabelContent(
                        text = state.productPreview?.previewDate ?: "",
                        theme = theme?.tertiaryLabel?.theme
                    )
                } else if (theme?.tertiaryLabel?.source == TertiarySource.SecondaryLabel) {
                    // With the SecondaryLabel source, this label renders even when the product has
                    // no secondary label, using an empty string.
                    LabelContent(
                        text = state.secondaryLabel ?: "",
                        theme = theme?.tertiaryLabel?.theme
                    )
                } else {
                    // Price Row
                    renderPrices(state, theme)
                }

                // The row appears only when metafieldTags is themed; if no keys match, an empty
                // padded row is still laid out.
                theme?.metafieldTags?.let { tags ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The lookup receives three separate key lists from the theme, and each
                        // returned string becomes one label with the shared tag theme.
                        val values = state.findMetafieldOrTagList(tags.keys.orEmpty(), tags.tagKeys.orEmpty(), tags.metafieldKeys.orEmpty())
                        values.forEach {
                            LabelContent(
                                text = it,
                                theme = tags.theme
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun renderPrices(state: ProductState, theme: ProductCellTheme?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (theme?.options?.priceAlignment == LabelAlignment.Center)
            Arrangement.Center
        else Arrangement.Start
    ) {
        // The displayed price is read from currentPrice's originalPrice field, and its theme
        // switches on isDiscounted between the discounted and not-discounted styles.
        val price = state.currentPrice.originalPrice
        LabelContent(
            text = price,
            theme = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted
        )

        // Only the OriginalPrice subtype is checked for a discountState, so any other PriceState
        // shows just the single price label.
        val original = state.currentPrice as? PriceState.OriginalPrice
        if (original != null) {

            if (original.discountState is ProductDiscountState.Discounted) {

                // The explicit cast matches the type check on the line above.
                val originalPrice = (original.discountState as ProductDiscountState.Discounted).originalPrice
                // The themed original-price style is copied with strikethrough decoration and zero
                // top padding; when theme.originalPrice is null, a null theme is passed and no
                // strikethrough is applied here.
                LabelContent(
                    text = originalPrice,
                    theme = theme?.originalPrice?.let { labelTheme ->
                        labelTheme.copy(
                            textStyle = labelTheme.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                            padding = labelTheme.padding.copy(top = 0)
                        )
                    }
                )
            }
        }
    }
}

/**
 * renderCell in the form the decompiled restart lambda app.productcell.ProductCellLayoutDispatcher
 * calls it (R8's parameter order: its flags first, the composer and modifier before the last
 * flag). The three callbacks keep their declared order. The flags were packed for the original
 * order, so the cell is composed in the caller's composer with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun renderCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
    showBadge: Boolean,
) = app.concierge.composeInto(composer, 1) {
    renderCell(
        modifier, state, options, theme, showBadge, screenOrigin,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
