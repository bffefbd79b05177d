/*
 * Draws one product cell as a vertical column: the upper part comes from c, which receives the
 * product state, options, theme, origin and the wishlist and restock callbacks, and a fixed-height
 * details panel follows unless showBadge is true. The panel stacks the product name, an optional
 * secondary label, a price row and an optional scrolling row of metafield tags. All text and
 * colours come from the nullable ProductCellTheme, with fallbacks where it is null. The
 * add-to-basket callback is used only by the quick-add control in the price row.
 */
@file:JvmName("ProductCellContent2")

package app.productcell2

import labels.TextLabel

import app.product.price.showsFromPrice as H
import app.product.price.fromPriceText as m
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor as themeBackground
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.config.InfoConfigProvider as ConfigProviderImpl
import app.ui.modifiers.padding as themePadding
import app.tags.metafieldTagItems
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions
import app.productcell2.ProductCellImagePart as c
import com.dorravex.android.R

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    showBadge: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(modifier = modifier) {
        c(Modifier.fillMaxWidth(), state, options, theme, screenOrigin, onAddToWishlistClicked, onSubscribeToRestockNotification)
        // When showBadge is true, only the upper part from c is drawn, with no name, price or
        // tags.
        if (!showBadge) {
            val backgroundColor = theme?.backgroundColor
            // A missing theme or height gives 120, so the panel is 120.dp tall, whatever text it
            // holds.
            val detailHeight = theme?.detailsViewHeight?.let { it } ?: 120f
            Column(modifier = Modifier.fillMaxWidth().themeBackground(backgroundColor, RectangleShape).height(detailHeight.dp)) {
                // This spacer and the one after the labels take equal shares of the height left
                // over, so the name block sits midway in the space above the price row.
                Spacer(modifier = Modifier.weight(1f))
                // Setting both minLines and maxLines to 2 gives every name two lines, so names
                // line up across cells.
                TextLabel(modifier = Modifier.fillMaxWidth(), maxLines = 2, minLines = 2, textContent = state.productName, theme = theme?.subtitle)
                if (theme?.secondaryLabel?.source == TertiarySource.Primary) {
                    val secondaryText = state.secondaryLabel
                    // The secondary label takes the subtitle's padding, not its own, and a bare
                    // Padding() when the subtitle has none.
                    val padding = theme?.subtitle?.padding?.let { it } ?: Padding()
                    TextLabel(modifier = Modifier.fillMaxWidth(), text = secondaryText.orEmpty(), theme = theme?.secondaryLabel?.theme?.copy(padding = padding))
                }
                Spacer(modifier = Modifier.weight(1f))
                Column {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // An item that is out of stock and not restockable shows the notify-me
                        // text in the not-discounted price style, with no price or quick-add
                        // button.
                        if (state.isOutOfStock && !state.isRestockable) {
                            val label = app.helpers2.AppHelpers.getStringResource(R.string.notify_me)
                            val style = theme?.currentPrice?.notDiscounted
                            labels.LabelRenderer.TextLabel(text = label, theme = style, softWrap = false)
                        } else {
                            // This cast needs the provided config to be a ConfigProviderImpl, or
                            // composition throws.
                            val infoConfig = (LocalConfigProvider.current as ConfigProviderImpl).getInfoConfig()
                            val hasMismatch = H(infoConfig.showFromPrice, state.variations, state.cheapestSellingPlan?.price)
                            val priceText = if (hasMismatch) {
                                val plan = state.cheapestSellingPlan
                                // The from-style text is built only when H is true and a selling
                                // plan exists; otherwise priceText is null.
                                if (plan != null) m(plan, app.helpers2.AppHelpers.getStringResource(R.string.pdp_from_label), state.cheapestPrice) else null
                            } else {
                                state.currentPrice.originalPrice
                            }
                            // A null priceText falls back to the current original price.
                            val finalPriceText = priceText ?: state.currentPrice.originalPrice
                            val priceStyle = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted
                            TextLabel(text = finalPriceText, theme = priceStyle)
                            val price = state.currentPrice
                            // Only an OriginalPrice with a Discounted state adds the
                            // struck-through old price and the discount percentage.
                            if (price is PriceState.OriginalPrice && price.discountState is ProductDiscountState.Discounted) {
                                TextLabel(text = price.discountState.let { it as ProductDiscountState.Discounted }.originalPrice,
                                    theme = theme?.originalPrice?.let { it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough), padding = it.padding.copy(top = 0)) })
                                TextLabel(text = app.helpers2.AppHelpers.getStringWithArgs(R.string.product_item_discount_percent, arrayOf(price.discountState.let { it as ProductDiscountState.Discounted }.percentage)),
                                    theme = theme?.discountPercentage)
                            }
                            // The weighted spacer pushes the quick-add button to the end of the
                            // row.
                            Spacer(modifier = Modifier.weight(1f))
                            if (options.isAddToBasketEnabled) {
                                ProductQuickAdd(productData = state, modifier = Modifier.height(32.dp), onAddToBasketClicked = onAddToBasketClicked, theme = theme)
                            }
                        }
                    }
                    val metafieldTags = theme?.metafieldTags
                    if (metafieldTags != null) {
                        // Without a tag padding, 4 is used on every side.
                        val padding = metafieldTags.theme?.padding?.let { it } ?: Padding(4, 4, 4, 4)
                        // Tags scroll sideways, spaced 8.dp apart from the start, so many tags
                        // never widen the cell.
                        LazyRow(
                            modifier = Modifier.fillMaxWidth().themePadding(padding),
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            metafieldTagItems(state, metafieldTags)
                        }
                    }
                }
            }
        }
    }
}

/**
 * renderProductCell in the form the decompiled restart lambda app.productcell.ProductCellLayoutDispatcher
 * calls it (R8's parameter order: its flags first, the composer and modifier before the last
 * flag). The three callbacks keep their declared order. The flags were packed for the original
 * order, so the cell is composed in the caller's composer with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun renderProductCell(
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
    renderProductCell(
        modifier, state, options, theme, screenOrigin, showBadge,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
