/*
 * Draws a product tile: an image area with restock controls on top, then a fixed-height details
 * panel with the name, a price row and optional tag labels. Sizes and text styles come from the
 * optional cell theme, with fixed fallbacks when it is null. The product state supplies the text,
 * and the options flag decides whether the wishlist button is shown. User actions are not handled
 * here; each one is passed back through a callback along with the product state.
 */
@file:JvmName("ProductCellComposables")

package app.product.cell7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.product.cell7.restockSection
import app.product.wishlist.AddToWishListButton
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.TextLabel

/**
 * With an image height of 100 and a multiplier of 1.5, the image area is 150 dp. A theme with no
 * image height gives 120 dp whatever the multiplier.
 */
@Composable
fun ProductCell(
    screenOrigin: ScreenOrigin,
    state: ProductState,
    productCellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    modifier: Modifier,
    isWishListEnable: Boolean
){
    // The multiplier only applies when the theme defines an image height.
    val imageModifier = Modifier
        .height(
            (productCellTheme?.image?.height?.let { it * (productCellTheme?.heightMultiplier ?: 1f) }
                ?: 120f).dp
        )
        .fillMaxWidth()

    // The details panel has a fixed height, 80 dp by default, so the panel does not size itself to
    // its text.
    val detailsBackground = Modifier
        .fillMaxWidth()
        .height((productCellTheme?.detailsViewHeight ?: 80f).dp)
        .background(
            color = Color.White,
            shape = RectangleShape
        )

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The image modifier and the restock and basket inputs go to restockSection, and the
        // trailing lambda is left empty.
        restockSection(
            imageModifier,
            state,
            options,
            productCellTheme,
            screenOrigin,
            onSubscribeToRestockNotification,
            onAddToBasketClicked
        ) {

        }
        Column (
            modifier = detailsBackground,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ){
            Spacer(modifier = Modifier.fillMaxWidth())
            // Setting both minLines and maxLines to 2 keeps every name at two lines, so tiles with
            // short and long names line up. Longer names are cut after the second line.
            TextLabel(
                maxLines = 2,
                minLines = 2,
                textContent = state.productName,
                theme = productCellTheme?.subtitle,
            )
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The style follows the isDiscounted flag. A null theme gives a null style to
                // TextLabel.
                val priceStyle =
                    if (state.currentPrice.isDiscounted) {
                        productCellTheme?.currentPrice?.discounted
                    } else {
                        productCellTheme?.currentPrice?.notDiscounted
                    }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextLabel(
                        text = state.currentPrice.originalPrice,
                        theme = priceStyle,
                    )
                    val discountedPriceState= state.currentPrice

                    // The struck-through price appears only when the current price is an
                    // OriginalPrice whose discount state is Discounted. Other price kinds show
                    // only the first label.
                    if (discountedPriceState is PriceState.OriginalPrice &&
                        discountedPriceState.discountState is ProductDiscountState.Discounted) {
                        // The theme copy changes only the decoration, to strikethrough, and the
                        // bottom padding, to 0. With no originalPrice theme, the theme is null.
                        TextLabel(
                            text = (discountedPriceState.discountState as ProductDiscountState.Discounted).originalPrice,
                            theme = productCellTheme?.originalPrice?.let { originalPriceTheme ->
                                originalPriceTheme.copy(
                                    textStyle = originalPriceTheme.textStyle.copy(
                                        textDecoration = VennTextDecoration.Strikethrough
                                    ),
                                    padding = originalPriceTheme.padding
                                        .copy(
                                            bottom = 0
                                        )
                                )
                            },
                        )
                    }
                    // The weighted spacer takes the leftover width, pushing the wishlist button to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    if (options.isAddToWishlistEnabled) {
                        AddToWishListButton (
                            modifier = Modifier
                                .size(28.dp),
                            state,
                            isWishListEnable,
                            productCellTheme = productCellTheme,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }
                // The whole tag row is skipped when the theme has no metafieldTags.
                productCellTheme?.metafieldTags?.let { metaFieldTags ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = 4.dp
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Labels come from matching metafield values, then from "key:value" product tags.
                        val tagsList = mutableListOf<String>()

                        // Keeps the values whose metafield key is one of the configured keys.
                        tagsList.addAll(state.metaFields
                            .filter{ mutableMap -> mutableMap.key in metaFieldTags.keys.orEmpty()}
                            .map { mutableMap -> mutableMap.value }
                        )

                        // Matching uses contains, so the tag "color:red" matches the key "color"
                        // and yields the label "red". A matching tag without a colon adds nothing,
                        // and "a:b:c" yields only "b". A null product or tag list adds nothing.
                        tagsList += state.product?.tagsSeparated?.filter { strings ->
                            metaFieldTags.keys.orEmpty().any { strings.contains(it) }
                        }?.mapNotNull { it.split(":").getOrNull(1) }
                            ?: listOf()

                        // Duplicates are kept, so a value found in both a metafield and a tag
                        // shows twice, each styled with the tags theme.
                        tagsList.forEach { str ->
                            TextLabel(
                                text = str,
                                theme = metaFieldTags.theme,
                            )
                        }
                    }
                }

            }
        }
    }

}

/**
 * ProductCell in the form the decompiled restart lambda app.productcell.ProductCellLayoutDispatcher
 * calls it (R8's parameter order: its flags first, the composer and modifier before the last
 * flag). The three callbacks keep their declared order. The flags were packed for the original
 * order, so the cell is composed in the caller's composer with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCell(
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
    isWishListEnable: Boolean,
) = app.concierge.composeInto(composer, 1) {
    ProductCell(
        screenOrigin, state, theme, options,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        modifier, isWishListEnable,
    )
}
