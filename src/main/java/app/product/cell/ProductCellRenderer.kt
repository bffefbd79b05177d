/*
 * Renders one product tile as a column: the content area (the product's image gallery) at
 * full width, then, when enableDetailsContainer is false, a details block with the name and a
 * price row. The price row takes one of three shapes: an out-of-stock label, a "from" price built
 * from the cheapest selling plan, or the current price plus, for a discounted original price, the
 * original price and a percent-off label. Every theme value is read through the nullable
 * categoryTheme, so a null theme leaves each Label with a null theme and the details block at 120
 * dp tall.
 */
package app.product.cell

import app.product.price.fromPriceText
import images.ProductCellImageContent
import images.ProductCellRegularImage
import app.product.price.showsFromPrice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.locals.LocalConfig as ConfigLocal
import labels.LabelWithDefaults as Label
import app.ui.modifiers.padding as themedPadding
import app.ui.modifiers.applyBackgroundColor as themedBackground

/**
 * The modifier is applied to the outer Column only, so any size or padding the caller passes
 * reaches the tile once.
 */
@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    categoryTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    enableDetailsContainer: Boolean,
) {

    Column(modifier = modifier) {
        // BoxWithConstraints exposes the measured width to the content, so the content area can
        // size itself from the tile width.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            ProductCellImageContent(state, screenOrigin, options, categoryTheme?.imageSwipeConfig) { ProductCellRegularImage(categoryTheme) }
        }
        // When enableDetailsContainer is true, only the content area is drawn and this whole
        // details block is skipped.
        if (!enableDetailsContainer) {
            // The details height is detailsViewHeight in dp, or 120 dp when the theme or that
            // value is null. The name Label below sets minLines and maxLines to 2, so it always
            // reserves two lines and the price row sits at the same offset in every tile.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .themedBackground(categoryTheme?.backgroundColor, RectangleShape)
                    .height((categoryTheme?.detailsViewHeight ?: 120f).dp)
                    .themedPadding(categoryTheme?.detailsViewPadding)
            ) {
                // Product Name
                Label(
                    maxLines = 2,
                    minLines = 2,
                    text = state.productName,
                    theme = categoryTheme?.subtitle
                )
                // The price row lays its labels out left to right and centres them vertically.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Price
                    if (state.isOutOfStock && state.isRestockable.not()) {
                        // The out-of-stock text replaces the price only when the product is out of
                        // stock and also not restockable; a restockable product keeps showing its
                        // price.
                        val outOfStockPrice = stringResource(R.string.stockevent_stockstate_outofstock)
                        Label(
                            text = outOfStockPrice,
                            theme = categoryTheme?.currentPrice?.notDiscounted
                        )
                    } else {
                        // showFromPrice is read from the composition-local config each time this
                        // composes, so a change to that config changes the next render.
                        val showFromPrice = ConfigLocal.current.getInfoConfig().showFromPrice
                        // fromPrice is set by fromPriceText only when showsFromPrice returns true for the flag, the
                        // variations and the cheapest plan price; if cheapestSellingPlan is null,
                        // the let yields null.
                        val fromPrice = if (
                            showsFromPrice(showFromPrice, state.variations, state.cheapestSellingPlan?.price)
                        ) {
                            state.cheapestSellingPlan?.let {
                                fromPriceText(
                                    it,
                                    stringResource(R.string.product_display_fromlabel),
                                    state.cheapestPrice
                                )
                            }
                        } else {
                            // Without a from price, the label uses the current price's
                            // originalPrice text.
                            state.currentPrice.originalPrice
                        }
                        // The price text is styled with the discounted theme whenever isDiscounted
                        // is true, even when it shows a from price.
                        val priceTheme = if (state.currentPrice.isDiscounted) categoryTheme?.currentPrice?.discounted else categoryTheme?.currentPrice?.notDiscounted
                        // A null fromPrice, from a missing selling plan, falls back to
                        // originalPrice, so this Label always has text.
                        Label(
                            text = fromPrice ?: state.currentPrice.originalPrice,
                            theme = priceTheme
                        )
                        (state.currentPrice as? PriceState.OriginalPrice)?.let { price ->
                            when (val discountState = price.discountState) {
                                is ProductDiscountState.Discounted -> {
                                    // These two extra labels appear only when currentPrice is a
                                    // PriceState.OriginalPrice whose discountState is Discounted;
                                    // any other price or discount state shows the single price
                                    // alone.
                                    Label(
                                        text = discountState.originalPrice,
                                        theme = categoryTheme?.originalPrice
                                    )
                                    // The discount percentage is inserted into a localized
                                    // percent-off string resource.
                                    Label(
                                        text = stringResource(
                                            R.string.product_display_instore_percent_off, discountState.percentage
                                        ),
                                        theme = categoryTheme?.discountPercentage
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
