/*
 * Lays out a horizontal product cell: a fixed-height row with the product image on the left and a
 * full-size column of text and controls on the right. ProductCell is the entry point. From top to
 * bottom it calls renderTitleSection, renderVariationName, an optional secondary label and
 * renderPriceSection, and a weighted spacer pushes the price row to the bottom. Every part reads
 * the same ProductState, ProductCellOptions and nullable ProductCellTheme, and the callbacks pass
 * straight through to the child controls. A null theme leaves each label with a null labelTheme.
 */
@file:JvmName("ProductCellViewsKt")

package app.product.cell7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.cardsupport.ProductCellComposables
import app.ui.border.applyBorderStyle as border
import app.product.wishlist.WishlistButton
import app.productcell2.AddToBasketButton
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelRenderer
import app.ui.modifiers.conditional as thenIf
import app.product.cell9.QuantityPicker
import app.ui.modifiers.applyBackgroundColor as background

/** Renders the price section of the product cell. */
@Composable
internal fun renderPriceSection(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onQuantityUpdated: OnQuantityUpdated,
    onAddToBasketClicked: OnAddToBasketClicked,
    onNumberPickerClicked: OnNumberPickerClicked,
) {
    // In a Row, unweighted children are measured first and the leftover width is split by weight.
    // The price labels get 2.5 parts and the spacer 1 part, so the price text gets about 71% of
    // whatever the action controls leave free.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(2.5f, fill = true)
        ) {
            val originalPrice = state.currentPrice.originalPrice
            // The discounted or not-discounted style is chosen from isDiscounted. Both lookups are
            // null-safe, so a missing theme or currentPrice theme gives a null labelTheme.
            val labelTheme = if (state.currentPrice.isDiscounted)
                theme?.currentPrice?.discounted
            else
                theme?.currentPrice?.notDiscounted

            // The current price is shown on one line, using the originalPrice value of
            // currentPrice as the label text.
            LabelRenderer(maxLines = 1, text = originalPrice, theme = labelTheme)
            (state.currentPrice as? PriceState.OriginalPrice)?.let { price ->
                if (price.discountState is ProductDiscountState.Discounted) {
                    // A struck-through second price appears only when currentPrice is a
                    // PriceState.OriginalPrice whose discountState is Discounted. Copying the
                    // originalPrice theme keeps its other style fields and changes only the
                    // decoration and the 4-unit left padding.
                    LabelRenderer(
                        maxLines = 1,
                        text = (price.discountState as ProductDiscountState.Discounted).originalPrice,
                        theme = theme?.originalPrice?.let { originalPriceTheme ->
                            originalPriceTheme.copy(
                                textStyle = originalPriceTheme.textStyle.copy(
                                    textDecoration = VennTextDecoration.Strikethrough
                                ),
                                padding = originalPriceTheme.padding.copy(left = 4),
                            )
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f, fill = true))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity picker takes precedence, so when both options are on, no add-to-basket
            // button is drawn. When both are off, this row is empty.
            if (options.isQuantityPickerEnabled) {
                QuantityPicker(Modifier, state, theme, onQuantityUpdated, onNumberPickerClicked)
            } else if (options.isAddToBasketEnabled) {
                AddToBasketButton(
                    Modifier.size(32.dp),
                    state,
                    theme = theme,
                    onClick = onAddToBasketClicked,
                )
            }
        }
    }
}

/* Renders title section (includes brand name, product name) and "Add to wishlist" button */
@Composable
internal fun renderTitleSection(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: OnAddToWishlistClicked,
) {
    Row {
        // The brand and product name column is capped at 80% of the row width, leaving the rest
        // for the wishlist control.
        Column(modifier = Modifier.fillMaxWidth(0.8f)) {
            LabelRenderer(
                modifier = Modifier.fillMaxWidth(1.0f),
                text = state.brandName,
                theme = theme?.title,
            )
            LabelRenderer(
                modifier = Modifier.fillMaxWidth(1.0f),
                maxLines = 1,
                text = state.productName,
                theme = theme?.subtitle,
            )
        }
        // The spacer fills the gap so the wishlist control sits at the right edge. With wishlist
        // disabled, nothing follows the text column.
        if (options.isAddToWishlistEnabled) {
            Spacer(modifier = Modifier.weight(1f, fill = true))
            WishlistButton(
                Modifier,
                state,
                iconSize = 28,
                theme = theme,
                onClick = onAddToWishlistClicked,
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
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: OnQuantityUpdated,
    onAddToWishlistClicked: OnAddToWishlistClicked,
    onSubscribeToRestockNotification: OnSubscribeToRestockNotification,
    onAddToBasketClicked: OnAddToBasketClicked,
    onNumberPickerClicked: OnNumberPickerClicked,
) {

    // The whole cell is as tall as the theme's image height, defaulting to 140 dp. For example, a
    // theme height of 120 gives a 120 dp row.
    val imageHeight = theme?.image?.height ?: 140
    Row(
        modifier = modifier
            .height(imageHeight.dp)
            .border(theme?.borderStyle)
            .background(theme?.backgroundColor, RectangleShape)
    ) {
        // The image gets an explicit height only when the theme sets one. It receives options
        // copied with the first parameter set to false, and a remembered no-op lambda that stays
        // the same object across recompositions.
        ProductCellComposables.ProductImage(
            Modifier.thenIf(theme?.image?.height != null, null) {
                height((theme?.image?.height ?: 0).dp)
            },
            state,
            options.copy(false),
            theme,
            screenOrigin,
            onSubscribeToRestockNotification,
            onAddToBasketClicked,
            remember { { _ -> } },
        )
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            renderTitleSection(
                state = state,
                options = options,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
            renderVariationName(
                state = state,
                theme = theme,
                options = options
            )
            // When a secondary label type is set, only ModuleSourceType.Labels shows anything, and
            // it does so by looking up state.labels with the theme's value as the key. A missing
            // key or any other type shows nothing. The source-based branches below run only when
            // the type is null.
            if (theme?.secondaryLabel?.type != null) {
                val label = when (theme.secondaryLabel?.type) {
                    ModuleSourceType.Labels -> state.labels?.get(theme.secondaryLabel?.value)
                    else -> null
                }
                if (label != null) {
                    LabelRenderer(
                        text = label,
                        theme = theme.secondaryLabel?.theme
                    )
                }
            } else if (
                theme?.secondaryLabel?.source == TertiarySource.PreviewDate &&
                state.productPreview?.previewDate != null
            ) {
                // This branch is reached only when previewDate is non-null, so the empty-string
                // fallback is never used here.
                LabelRenderer(
                    text = state.productPreview?.previewDate ?: "",
                    theme = theme?.secondaryLabel?.theme
                )
            } else if (theme?.secondaryLabel?.source == TertiarySource.SecondaryLabel) {
                // The theme falls back to the variation style when the secondary label theme is
                // null.
                LabelRenderer(
                    text = state.secondaryLabel ?: "",
                    theme = theme?.secondaryLabel?.theme ?: theme?.variation,
                )
            }
            // This spacer takes all remaining height, which keeps the price section pinned to the
            // bottom of the cell.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            renderPriceSection(
                state = state,
                theme = theme,
                options = options,
                onQuantityUpdated = onQuantityUpdated,
                onAddToBasketClicked = onAddToBasketClicked,
                onNumberPickerClicked = onNumberPickerClicked
            )
        }
    }
}

@Composable
internal fun renderVariationName(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
) {
    // With the option off, nothing is emitted and the column has no variation row.
    if (options.isVariationNameVisible) {
        Row {
            // The name is resolved from the cart's variationId and sellingPlanId. Either may be
            // null when cartInfo is absent.
            val variationName = state.getTheVariationName(
                state.cartInfo?.variationId,
                state.cartInfo?.sellingPlanId
            )
            // The variation label is aligned with the subtitle's left padding
            val variationTheme = theme?.variation?.copy(
                padding = Padding(left = theme?.subtitle?.padding?.left ?: 0)
            )
            LabelRenderer(
                text = variationName,
                theme = variationTheme
            )
        }
    }
}
