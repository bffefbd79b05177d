/*
 * Composes a product list cell: an image area, a 6 dp spacer, then either a notify-me action or a
 * details block, and a dark grey divider at the bottom. renderProductCell picks the branch from
 * state.isOutOfStock. renderDetails stacks the brand, the name, an optional variation and then
 * calls renderPrice. renderPrice always shows the current price, and adds the struck-through
 * original price and the discount labels only when PriceThemes.isDiscounted reports a discount.
 * Every theme lookup tolerates null, so a null ProductCellTheme still renders, with each
 * labelTheme passed as null.
 */
@file:JvmName("ProductCellViewsKt")

package app.product.cell2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plp.gallery.PriceThemes
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import io.channel.com.bumptech.glide.RenderImageView
import labels.TextLabel
import com.dorravex.android.R

@Composable
fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The current price is always drawn. Its theme comes from PriceThemes.priceLabelTheme only
        // when a cell theme exists, and is null otherwise.
        TextLabel(
            text = PriceThemes.lowestPriceVariationOf(state.currentPrice),
            labelTheme = if (theme != null) PriceThemes.selectPriceLabel(theme, state.currentPrice) else null,
            isHighlighted = true
        )
        if (PriceThemes.isDiscounted(state.currentPrice)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Relies on isDiscounted being true only for a PriceState.OriginalPrice. Any other
                // subtype makes this cast throw ClassCastException.
                val originalPrice = state.currentPrice as PriceState.OriginalPrice
                // The original price is shown struck through
                val originalPriceTheme: LabelTheme? = theme?.originalPrice?.let {
                    // Copies both the theme and its text style so that only the decoration
                    // changes. Without an originalPrice theme the label gets null.
                    it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                }
                TextLabel(
                    text = PriceThemes.originalPriceOf(originalPrice.discountState),
                    labelTheme = originalPriceTheme,
                    isHighlighted = false
                )
                // This label and the percentage label share theme?.discountPercentage, so the two
                // render in the same style.
                TextLabel(
                    text = stringResource(R.string.discount),
                    labelTheme = theme?.discountPercentage,
                    isHighlighted = false
                )
                // Requires discountState to be ProductDiscountState.Discounted. Its percentage is
                // the argument formatted into the percentage_off string.
                val discountState =
                    (state.currentPrice as PriceState.OriginalPrice).discountState as ProductDiscountState.Discounted
                TextLabel(
                    text = stringResource(R.string.percentage_off, discountState.percentage),
                    labelTheme = theme?.discountPercentage,
                    isHighlighted = false
                )
            }
        }
    }
}

/**
 * onSubscribeToRestockNotification is invoked only from the out-of-stock branch, with the whole
 * state as its argument. The other callbacks pass straight through to RenderImageView.
 */
@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: Function2<Int, Int, Unit>,
    onAddToWishlistClicked: Function1<Any?, Unit>,
    onSubscribeToRestockNotification: Function1<Any?, Unit>,
    onAddToBasketClicked: Function1<Any?, Unit>
) {
    // The caller's modifier is extended rather than replaced, so the caller still decides the
    // cell's size and adds to the white background.
    Column(
        modifier = modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RenderImageView(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            screenOrigin,
            onQuantityUpdated,
            onAddToWishlistClicked,
            onAddToBasketClicked
        )
        Spacer(Modifier.height(6.dp).background(Color.Cyan, RectangleShape))
        if (state.isOutOfStock) {
            // Out-of-stock products offer a restock notification instead of the details
            TextLabel(
                text = stringResource(R.string.notify_me),
                labelTheme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
                isHighlighted = false
            )
        } else {
            // Falls back to 80 when there is no theme or no detailsViewHeight. For example, a
            // theme value of 120f gives a 120 dp details block.
            val detailsViewHeight = theme?.detailsViewHeight ?: 80f
            renderDetails(
                Modifier.fillMaxWidth().height(detailsViewHeight.dp),
                state,
                theme
            )
        }
        // Drawn after either branch, so every cell ends with a divider.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.DarkGray
        )
    }
}

@Composable
fun renderDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        TextLabel(
            text = state.brandName,
            labelTheme = theme?.title,
            isHighlighted = false
        )
        // Product name in at most two lines, using the subtitle style without its bottom padding
        val productNameTheme: LabelTheme? = theme?.subtitle?.let {
            it.copy(padding = it.padding.copy(bottom = 0))
        }
        TextLabel(
            maxLines = 2,
            text = state.productName,
            labelTheme = productNameTheme,
            isHighlighted = false
        )
        // The variation line appears only when both cartInfo and its variationName are non-null.
        // It reuses the full subtitle theme, including the bottom padding.
        val variationName = state.cartInfo?.variationName
        if (variationName != null) {
            TextLabel(
                text = variationName,
                labelTheme = theme?.subtitle,
                isHighlighted = false
            )
        }
        // The price sits last inside this column, so it shares the fixed height set by
        // renderProductCell.
        renderPrice(state, theme)
    }
}

/**
 * renderProductCell in the R8 call form its restart lambda (ProductCellBinder kind 1) uses: the
 * $changed flags first, the three one-argument callbacks in their declared order (wishlist, restock,
 * basket), then the quantity callback, the Composer and the modifier last.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun renderProductCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) = app.compose.screens.composeIn(composer) {
    renderProductCell(
        modifier, state, options, theme, screenOrigin,
        onQuantityUpdated as Function2<Int, Int, Unit>,
        onAddToWishlistClicked as Function1<Any?, Unit>,
        onSubscribeToRestockNotification as Function1<Any?, Unit>,
        onAddToBasketClicked as Function1<Any?, Unit>,
    )
}
