/*
 * Renders one product cell as a column: an image area built by ProductCellLayout, which receives
 * ProductCellComposable as its content, then a fixed-height details column with brand, product
 * name, price and optional tags. The theme is nullable at every level, and each styled element
 * passes whatever theme it resolves, possibly null, straight to Label. Price styling depends on
 * the price state: an original price carrying a Discounted state is drawn with the discounted
 * theme and followed by the pre-discount price struck through.
 */
package app.productcell7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.product.cell5.ProductCellComposable
import app.product.cell9.ProductCellLayout
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults as Label

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    enabled: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // These modifiers are built but not applied to any layout.
        Modifier.fillMaxWidth()
        theme?.heightMultiplier?.let {
            Modifier.weight(it.toFloat(), fill = false)
        }

        val defaultHeight = 80f
        // Falls back to 80 when the theme or its detailsViewHeight is null; the value becomes dp
        // below, so the details column has this fixed height whatever its text length.
        val detailsHeight = theme?.detailsViewHeight ?: defaultHeight
        // Passed as the background content modifier; it sets full width only and no height.
        val imageHeight = Modifier.fillMaxWidth(1f)
        // Only an explicit FILL scale gives FillWidth; a null theme, a null image or any other
        // scale gives Fit.
        val imageScale = if (theme?.image?.scale == ImageTheme.Scale.FILL) {
            ContentScale.FillWidth
        } else {
            ContentScale.Fit
        }

        ProductCellLayout(
            maskModifier = Modifier,
            badgeModifier = imageHeight,
            contentScale = imageScale,
            contentAlignment = Alignment.TopStart,
            theme = theme,
            state = state,
            screenOrigin = screenOrigin,
            options = options,
        ) {
            ProductCellComposable(
                state,
                theme,
                options,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                enabled,
            )
        }

        Column(
            modifier = Modifier.height(detailsHeight.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Label(
                text = state.brandName,
                theme = theme?.title,
            )
            // The padding override applies only when a subtitle theme exists; with a null subtitle
            // the copy is skipped and Label gets a null theme.
            Label(
                text = state.productName,
                theme = theme?.subtitle?.copy(
                    padding = Padding(12, 0, 12, 0),
                ),
            )

            renderPrice(state, theme)

            // With no tags the tag row is left out of the layout entirely rather than drawn empty.
            if (state.additionalTags.isNotEmpty()) {
                renderAdditionalTags(state, theme)
            }
        }
    }
}

@Composable
private fun renderPrice(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Either safe cast yields null for any other subtype, so discountState is non-null only
        // for an OriginalPrice whose discount state is Discounted.
        val currentPriceState = state.currentPrice as? PriceState.OriginalPrice
        val discountState = currentPriceState?.discountState as? ProductDiscountState.Discounted
        // The shown text is always currentPrice.originalPrice, whatever the PriceState subtype,
        // even when discounted.
        val currentPrice: String = state.currentPrice.originalPrice

        val currentPriceTheme = if (discountState != null) {
            theme?.currentPrice?.discounted
        } else {
            theme?.currentPrice?.notDiscounted
        }

        Label(
            text = currentPrice,
            theme = currentPriceTheme,
        )

        // For a discounted price the row holds two labels: the current price, then
        // discountState.originalPrice as the pre-discount amount.
        discountState?.let {
            val originalPrice = discountState.originalPrice

            // Keeps every other setting of the originalPrice theme and forces strikethrough; if
            // that theme is null the label gets no theme and so no strikethrough.
            val originalPriceTheme = theme?.originalPrice?.let {
                it.copy(
                    textStyle = it.textStyle.copy(
                        textDecoration = VennTextDecoration.Strikethrough,
                    ),
                )
            }

            Label(
                text = originalPrice,
                theme = originalPriceTheme,
            )
        }
    }
}

@Composable
private fun renderAdditionalTags(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        state.additionalTags.forEach { tag ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon appears only when both iconTheme and its url are non-null; the width
                // passed along may still be null.
                tag.iconTheme?.url?.let { icon ->
                    UrlImage(
                        url = icon,
                        theme = ListCellThemeImage(tag.iconTheme?.width).toImageTheme(),
                    )
                }
                // The tag label is drawn whether or not an icon was shown.
                Label(
                    text = tag.label,
                    theme = tag.theme,
                )
            }
        }
    }
}
