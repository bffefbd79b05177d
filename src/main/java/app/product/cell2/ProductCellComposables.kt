/*
 * Lays out one product cell in Compose. The main cell content is pinned to the top-start of a
 * ConstraintLayout at 30% width. Barriers around that content then place a tag, a price and an
 * optional quantity picker. Every user action leaves through the callbacks, which take a product
 * id. ProductPrice draws a struck-through original price when discounted, above the lowest
 * variation price, with padding taken from the theme's selected price label.
 */
package app.product.cell2

import labels.TextLabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.datastore.preferences.protobuf.m0_2
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.plp.gallery.isDiscounted
import app.plp.gallery.lowestPriceVariationOf
import app.plp.gallery.originalPriceOf
import app.plp.gallery.selectPriceLabel
import io.channel.com.bumptech.glide.e_2
import labels.LabelRenderer
import app.ui.modifiers.padding
import app.support3.AppHelpers

/**
 * Holds no state of its own, so the caller must update state in response to the callbacks.
 * onNumberPickerClicked is used only by the quantity picker.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (productId: Int, quantity: Int) -> Unit,
    onAddToWishlistClicked: (Int) -> Unit,
    onAddToBasketClicked: (Int) -> Unit,
    onNumberPickerClicked: (Int) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier,
        ) {
            // The third reference is created but never attached to a child.
            val (productCell, productTag, spareRef, priceLabel, quantityPicker) = createRefs()
            // The barriers wrap productCell's edges. Since they reference only that one element,
            // they coincide with its edges, and the other children are positioned relative to the
            // main content through them.
            val topBarrier = createTopBarrier(productCell)
            val bottomBarrier = createBottomBarrier(productCell)
            val endBarrier = createEndBarrier(productCell)
            val startBarrier = createStartBarrier(productCell)
            e_2.c(
                Modifier.constrainAs(productCell) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.fillMaxWidth(0.3f),
                state,
                options,
                theme,
                screenOrigin,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked,
            )
            m0_2.b(
                state,
                theme,
                Modifier.constrainAs(productTag) {
                    // Linking both start and end centres the tag horizontally between the
                    // barriers, over the main content, with its top flush to the content's top.
                    top.linkTo(topBarrier)
                    linkTo(start = startBarrier, end = endBarrier)
                },
            )
            ProductPrice(
                state,
                theme,
                Modifier.constrainAs(priceLabel) {
                    // The price sits just right of the main content, with its bottom aligned to
                    // the content's bottom edge.
                    bottom.linkTo(bottomBarrier)
                    start.linkTo(endBarrier)
                },
            )
            // The picker is composed only when enabled. It is linked below the content vertically
            // but has no horizontal constraint.
            if (options.isQuantityPickerEnabled) {
                AppHelpers.QuantityPicker(
                    modifier = Modifier.constrainAs(quantityPicker) {
                        top.linkTo(bottomBarrier)
                    },
                    productState = state,
                    onQuantityUpdated = onQuantityUpdated,
                    onNumberPickerClicked = onNumberPickerClicked
                )
            }
        }
    }
}

@Composable
private fun ProductPrice(state: ProductState, theme: ProductCellTheme?, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is null when theme is null or no label is selected for the current price.
        val priceLabelPadding = theme?.selectPriceLabel(state.currentPrice)?.padding
        // The label's padding is applied once, here on the Column, with the bottom zeroed. Both
        // labels then clear their own padding, so it is not doubled.
        Column(
            modifier = Modifier.padding(
                priceLabelPadding?.copy(
                    bottom = 0
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cast below relies on isDiscounted being true only for PriceState.OriginalPrice.
            if (state.currentPrice.isDiscounted) {
                TextLabel(
                    text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceOf(),
                    theme = theme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(
                            textStyle = originalPrice.textStyle.copy(
                                textDecoration = VennTextDecoration.Strikethrough
                            ),
                            padding = Padding.empty,
                        )
                    },
                )
            }
            // Always shown, whether or not the price is discounted.
            TextLabel(
                text = state.currentPrice.lowestPriceVariationOf(),
                theme = theme?.selectPriceLabel(state.currentPrice)?.copy(padding = Padding.empty),
            )
        }
    }
}

/** ProductPrice for ProductCellKt's R8 call form (ProductCellAction kind 0), which cannot reach it privately. */
@Composable
internal fun productPriceOf(state: ProductState, theme: ProductCellTheme?, modifier: Modifier) = ProductPrice(state, theme, modifier)
