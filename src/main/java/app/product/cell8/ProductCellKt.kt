/*
 * Draws a product card: a white rectangle with the themed border, the actions row, the product
 * info block, and a notify-me label when the product is out of stock. The theme is nullable
 * throughout, so any missing part reaches LabelRenderer as a null theme.
 */
package app.product.cell8

import labels.TextLabel

import labels.LabelWithDefaults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import androidx.compose.ui.platform.LocalInspectionMode as LocalInPreview
import app.plp.gallery.formatPrice
import app.plp.gallery.isDiscounted
import app.plp.gallery.originalPriceOf
import app.plp.gallery.selectPriceLabel
import app.product.image.ProductCellActions
import labels.LabelRenderer
import app.ui.border.applyBorderStyle as withBorderStyle
import app.ui.resources.getStringResource
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
private fun ProductPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    // The outer row fills the width with SpaceBetween but holds a single inner row, so the prices
    // sit at the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row {
            TextLabel(
                textContent = formatPrice(state.currentPrice),
                theme = theme?.selectPriceLabel(state.currentPrice),
                softWrap = false
            )
            // The cast below holds only if isDiscounted is true just when currentPrice is a
            // PriceState.OriginalPrice.
            if (isDiscounted(state.currentPrice)) {
                Spacer(modifier = Modifier.width(4.dp))
                // The original price is shown struck through next to the discounted one
                TextLabel(
                    textContent = originalPriceOf((state.currentPrice as PriceState.OriginalPrice).discountState),
                    theme = theme?.originalPrice?.let {
                        // Copying keeps the originalPrice theme's other settings and forces only
                        // the strikethrough; with no originalPrice theme, the label gets a null
                        // theme and no strikethrough.
                        it.copy(
                            textStyle = it.textStyle.copy(
                                textDecoration = VennTextDecoration.Strikethrough
                            )
                        )
                    },
                    softWrap = false
                )
            }
        }
    }
}

@Composable
private fun ProductInfo(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    // The 80dp minimum gives the info block at least that height even when its labels are short.
    Column(modifier = modifier.heightIn(min = 80.dp)) {
        TextLabel(
            textContent = state.brandName, theme = theme?.title,
            softWrap = false
        )
        // The fixed 36dp box and minLines = maxLines = 2 give the name two lines in every cell.
        // The subtitle's top and bottom padding is zeroed, so only the text fills the box.
        Column(modifier = Modifier.height(36.dp)) {
            TextLabel(
                textContent = state.productName, theme = theme?.subtitle?.let {
                    it.copy(
                        padding = it.padding.copy(
                            top = 0,
                            bottom = 0
                        )
                    )
                }, maxLines = 2, minLines = 2, softWrap = true
            )
        }
        // The variation line appears only when both cartInfo and its variationName are non-null.
        state.cartInfo?.variationName?.let { variation ->
            TextLabel(
                textContent = variation, theme = theme?.subtitle,
                softWrap = false
            )
        }
        ProductPrice(state = state, theme = theme)
        // The preview date shows only when the source is PreviewDate and the date is non-null. The
        // secondary label shows whenever its source is chosen, even as an empty string, and falls
        // back to the variation theme.
        if (theme?.tertiaryLabel?.source == TertiarySource.PreviewDate && state.productPreview?.previewDate != null) {
            LabelWithDefaults(
                text = state.productPreview?.previewDate ?: "",
                theme = theme?.tertiaryLabel?.theme
            )
        } else if (theme?.tertiaryLabel?.source == TertiarySource.SecondaryLabel) {
            LabelWithDefaults(
                text = state.secondaryLabel ?: "",
                theme = theme?.tertiaryLabel?.theme ?: theme?.variation
            )
        }
        // Inside the column, this spacer takes any height left over when the column is given more
        // than its content needs.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun productCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    val inPreview = LocalInPreview.current
    // Previews always draw with BorderStyle.Empty, whatever the theme says.
    val border =
        if (inPreview) BorderStyle.empty else theme?.borderStyle
    // spacedBy puts 8dp between the actions row, the info block and the notify-me label.
    Column(
        modifier = modifier
            .background(color = Color.White, shape = RectangleShape)
            .withBorderStyle(border),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The restock callback is reached through the notify-me label at the end, not through this
        // actions row.
        ProductCellActions(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            options = options,
            theme = theme,
            origin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = {}
        )
        ProductInfo(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(), state = state, theme = theme
        )
        // Notify-me shows only for out-of-stock products whose theme defines actions.notifyMe. A
        // click passes this cell's state to the callback.
        if (state.isOutOfStock) {
            theme?.actions?.notifyMe?.let {
                TextLabel(
                    textContent = getStringResource(resource = R.string.label_notify_me),
                    theme = it,
                    onClick = { onSubscribeToRestockNotification(state) },
                    softWrap = false
                )
            }
        }
    }
}
