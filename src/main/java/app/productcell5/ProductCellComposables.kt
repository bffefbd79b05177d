/*
 * Renders a product cell as a vertical stack: an image area with a wishlist control, optional
 * overlay tags, then a fixed-height details block. ProductCellLayout passes the state, theme,
 * options and both click callbacks down to its children. ProductDetails shows the name, the
 * current price, a struck-through original price when discounted, an optional quick-add button and
 * theme-selected metafield tags. A null theme is accepted throughout: labels get no theme and the
 * metafield row is skipped. Callbacks are only forwarded here, never called directly.
 */
@file:JvmName("ProductCellComposables")

package app.productcell5

import app.ui.modifiers.padding
import app.productcell2.ProductQuickAdd
import app.product.cell4.ProductCellUi.imageOverlayTags
import app.product.cell4.ProductCellUi.productCell
import app.plp.gallery.PriceThemes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.TextLabel
import app.compose.screens.listSeparator

@Composable
fun ProductCellLayout(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    inWishlist: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The trailing lambda supplies the image and wishlist content that productCell lays
            // out, so the wishlist callback reaches only that content.
            productCell(
                Modifier,
                state,
                theme,
                screenOrigin = screenOrigin,
                options = options
            ) {
                ProductImageWishlistContent(
                    options,
                    state,
                    inWishlist,
                    theme,
                    onAddToWishlistClicked
                )
            }
        }
        listSeparator(theme = theme?.separator)
        // Overlay tags and their trailing separator appear only when the state has tags and
        // options enable them; otherwise the first separator leads straight into the details.
        when{
            state.imageOverlayTags.isNotEmpty() && options.isTagsEnabled ->{
                imageOverlayTags(Modifier, state)
                listSeparator(theme = theme?.separator)
            }

        }

            // Falls back to 102 when the theme or its detailsViewHeight is null; the Float becomes
            // dp, so 102f gives a 102.dp box shared by the name, price row and metafields.
            val detailViewHeight = theme?.detailsViewHeight ?: 102f
            ProductDetails(
                Modifier
                    .height(height = detailViewHeight.dp),
                state,
                theme,
                options,
                onAddToBasketClicked
            )

    }
}

@Composable
fun ProductDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit
) {


    Column(
        modifier = modifier,
    ) {
        // softWrap false keeps the name on one line, and longer names are cut with an ellipsis.
        TextLabel(
            text = state.productName,
            labelTheme = theme?.subtitle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
        listSeparator(theme = theme?.separator)

        // Fills the rest of the fixed-height details box, and SpaceEvenly spreads the price row
        // and metafield row over that height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            //Pricing
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextLabel(
                    text = PriceThemes.lowestPriceVariationOf(state.currentPrice),
                    labelTheme = theme?.let {
                        // selectPriceLabel runs only when the theme is non-null; with a null theme
                        // the price label is unthemed.
                        PriceThemes.selectPriceLabel(
                            theme,
                            state.currentPrice
                        )
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )
                // The cast assumes isDiscounted is true only for PriceState.OriginalPrice; any
                // other PriceState reaching it would throw ClassCastException.
                if (PriceThemes.isDiscounted(state.currentPrice)) {
                    val price =
                        (state.currentPrice as PriceState.OriginalPrice)
                    // Copies the theme with only its text decoration replaced by strikethrough; a
                    // null originalPrice theme leaves the label unthemed and not struck through.
                    val originalPriceTheme = theme?.originalPrice?.let {
                        it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                    }
                    TextLabel(
                        text = PriceThemes.originalPriceOf(price.discountState),
                        labelTheme = originalPriceTheme,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                }
                //Quick add when enabled
                if (options.isAddToBasketEnabled) {
                    // The weighted spacer takes the leftover row width, pushing the quick-add
                    // button to the end.
                    Spacer(Modifier.weight(1f))
                    ProductQuickAdd(
                        productData = state,
                        theme = theme,
                        onAddToBasketClicked = onAddToBasketClicked
                    )
                }
            }


            //Bottom metafields
            theme?.metafieldTags?.keys?.let {
                // Runs only when the theme and its metafieldTags are non-null; the tag keys and
                // suffixes select which of the state's metafields are shown.
                val mf = state.getFilterMetaFieldList(
                    it,
                    theme.metafieldTagsSuffixes
                )
                LazyRow(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(theme.subtitle?.padding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole metafield list is one item, so the LazyRow gives horizontal
                    // scrolling rather than per-tag lazy loading.
                    item {
                        MetafieldTagsContent(
                            mf,
                            theme
                        )
                    }
                }
            }

        }
    }
}
