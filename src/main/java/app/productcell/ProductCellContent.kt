/*
 * Lays out a product cell as a white, bordered column: the product image with its wishlist and
 * basket actions, then a details block with brand name, product name and a price row. The details
 * block takes a minimum height from the theme, and two weighted spacers share its spare height so
 * the price row sits between them. The price row shows either an out-of-stock label that asks for
 * a restock notification, or the current price plus, when the discount state is Discounted, a
 * struck-through original price. Every theme lookup is nullable, so a missing theme leaves
 * LabelAtom with a null theme or, for the original price, DefaultLabelTheme.
 */
@file:JvmName("ProductCellContent") // the class name the decompiled Java ProductCellLayoutDispatcher calls

package app.productcell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import labels.TextLabel as LabelAtom
import app.ui.border.applyBorderStyle
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import styles.DefaultLabelThemes.standard as DefaultLabelTheme
import cells.ProductCellContent as ProductCellImage

/**
 * with(state) brings brandName, productName, isOutOfStock and currentPrice into scope, so the
 * unqualified names in the body read from the ProductState.
 */
@Composable
internal fun renderBody(
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    modifier: Modifier,
    showBadge: Boolean,
) = with(state) {
    Column(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .applyBorderStyle(theme?.borderStyle),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.width(2.dp))
        ProductCellImage(
            Modifier.fillMaxWidth(),
            state,
            options,
            theme,
            showBadge,
            screenOrigin,
            onAddToWishlistClicked,
            onAddToBasketClicked,
        )
        Spacer(Modifier.height(2.dp))
        // Without a theme the details block is at least 80 dp tall; detailsViewHeight is a Float
        // converted to dp.
        Column(
            modifier = Modifier.heightIn(min = (theme?.detailsViewHeight ?: 80f).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LabelAtom(
                text = brandName,
                theme = theme?.title,
            )
            // The product name is limited to two lines and ends with an ellipsis when it is
            // longer.
            LabelAtom(
                text = productName,
                theme = theme?.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Together with the weighted spacer after the price row, this splits the block's
            // leftover height evenly above and below the prices.
            Spacer(Modifier.weight(1f))

            // The price row follows the alignment of the non-discounted price label
            val priceAlignment =
                when (theme?.currentPrice?.notDiscounted?.textAlignment) {
                    LabelAlignment.Start -> Alignment.Start
                    else -> Alignment.CenterHorizontally
                }
            Row(
                modifier = Modifier.align(priceAlignment),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Out-of-stock products show no price; tapping the label passes the whole state to
                // the restock subscription callback.
                if (isOutOfStock) {
                    LabelAtom(
                        text = stringResource(R.string.product_cell_out_of_stock_label),
                        theme = theme?.actions?.notifyMe,
                        onClick = { onSubscribeToRestockNotification(state) },
                    )
                } else {
                    // The discounted or not-discounted theme is chosen from
                    // currentPrice.isDiscounted, so the same price text is styled differently when
                    // a discount applies.
                    LabelAtom(
                        text = currentPrice.originalPrice,
                        theme =
                            if (currentPrice.isDiscounted) {
                                theme?.currentPrice?.discounted
                            } else {
                                theme?.currentPrice?.notDiscounted
                            },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                    )
                    // Only the OriginalPrice variant whose discountState is Discounted adds a
                    // second label; any other PriceState or discount state leaves the single price
                    // label.
                    when (val price = currentPrice) {
                        is PriceState.OriginalPrice -> {
                            val orgPrice = price.discountState as? ProductDiscountState.Discounted
                            if (orgPrice != null) {
                                LabelAtom(
                                    text = orgPrice.originalPrice,
                                    theme =
                                        theme?.originalPrice?.let {
                                            // The theme's originalPrice style is copied with its
                                            // text decoration set to strikethrough; when the theme
                                            // or its originalPrice is null, DefaultLabelTheme is
                                            // used instead.
                                            it.copy(
                                                textStyle =
                                                    it.textStyle.copy(
                                                        textDecoration = VennTextDecoration.Strikethrough,
                                                    ),
                                            )
                                        } ?: DefaultLabelTheme,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    softWrap = false,
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }

            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * renderBody in the form the decompiled restart lambda app.productcell.ProductCellLayoutDispatcher
 * calls it (R8's parameter order: its flags first, the composer and modifier before the last
 * flag). The three callbacks keep their declared order. The flags were packed for the original
 * order, so the cell is composed in the caller's composer with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun renderBody(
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
    renderBody(
        screenOrigin, state, theme, options,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        modifier, showBadge,
    )
}
