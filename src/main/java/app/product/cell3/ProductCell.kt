/*
 * Draws a product tile in Compose. renderProductCell stacks the shared cell content, a notify-me
 * action shown only for out-of-stock items, and a fixed-height details area. renderDetails lists
 * the brand, name and variation text, then a weighted spacer pushes renderPrice to the bottom of
 * that area. renderPrice shows the current price and, when PriceThemes reports a discount, adds a
 * row with the struck-through original price and the discount labels. The theme is nullable
 * throughout, and every label then gets a null theme.
 */
package app.product.cell3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.android.R
import app.plp.gallery.PriceThemes
import app.helpers2.AppHelpers
import app.ui.border.applyBorderStyle as borderModifier
import cells.ProductCellContent
import labels.TextLabel

@Composable
fun renderPrice(state: ProductState, theme: ProductCellTheme?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (theme?.originalPrice?.textAlignment == LabelAlignment.Center) {
            Alignment.CenterHorizontally
        } else {
            Alignment.Start
        },
    ) {
        // PriceThemes.selectPriceLabel picks the label theme from the price state, so a discounted
        // price can be styled differently from a regular one.
        TextLabel(text = PriceThemes.lowestPriceVariationOf(state.currentPrice), theme = theme?.let { PriceThemes.selectPriceLabel(it, state.currentPrice) }, fillMaxWidth = false)

        // The casts in this row rely on isDiscounted being true only for a
        // PriceState.OriginalPrice whose discountState is ProductDiscountState.Discounted.
        if (PriceThemes.isDiscounted(state.currentPrice)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (theme?.originalPrice?.textAlignment == LabelAlignment.Center) {
                    Arrangement.Center
                } else {
                    Arrangement.Start
                },
                verticalAlignment = Alignment.Top
            ) {
                // Copies the original-price theme with only the text decoration changed to
                // strikethrough, so the rest of its style stays as themed.
                TextLabel(text = PriceThemes.originalPriceOf((state.currentPrice as PriceState.OriginalPrice).discountState), theme = theme?.originalPrice?.let { originalPrice -> originalPrice.copy(textStyle = originalPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)) }, fillMaxWidth = false)
                TextLabel(text = AppHelpers.getStringResource(R.string.product_cell_discount), theme = theme?.discountPercentage, fillMaxWidth = false)
                // The discount percentage is passed as the format argument of the string resource.
                TextLabel(text = AppHelpers.getStringWithArgs(R.string.product_cell_discount_percentage, ((state.currentPrice as PriceState.OriginalPrice).discountState as ProductDiscountState.Discounted).percentage), theme = theme?.discountPercentage, fillMaxWidth = false)
            }
        }
    }
}

@Composable
fun renderDetails(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Brand is capped at one line and its top and bottom padding are zeroed so it sits flush;
        // the name below may wrap to two lines and loses only its bottom padding.
        TextLabel(maxLines = 1, text = state.brandName, theme = theme?.title?.let { title -> title.copy(padding = title.padding.copy(top = 0, bottom = 0)) })
        TextLabel(maxLines = 2, text = state.productName, theme = theme?.subtitle?.let { subtitle -> subtitle.copy(padding = subtitle.padding.copy(bottom = 0)) })
        // Shown only when both cartInfo and its variationName are non-null.
        state.cartInfo?.variationName?.let { TextLabel(text = it, theme = theme?.subtitle, fillMaxWidth = false) }
        // Pushes the price block to the bottom of the details area
        Spacer(Modifier.weight(1f).background(Color.Cyan))
        renderPrice(state, theme)
        Spacer(Modifier.height(8.dp).background(Color.Cyan))
    }
}

@Composable
fun renderProductCell(modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().background(Color.White).borderModifier(theme?.borderStyle),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The restock callback is not passed to the content; it is wired only to the notify-me
        // label below.
        ProductCellContent(Modifier.fillMaxWidth(), state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked)
        Spacer(Modifier.height(8.dp).background(Color.Cyan))
        if (state.isOutOfStock) {
            TextLabel(
                text = AppHelpers.getStringResource(R.string.product_notify_me),
                theme = theme?.actions?.notifyMe,
                onClick = {
                    onSubscribeToRestockNotification(state)
                },
                fillMaxWidth = false
            )
        }
        // Falls back to 80 dp when the theme or its height is missing. This fixed height is what
        // gives the weighted spacer in renderDetails room to push the price down.
        val detailsViewHeight = theme?.detailsViewHeight ?: 80f
        renderDetails(Modifier.fillMaxWidth().height(detailsViewHeight.dp), state, theme)
    }
}
