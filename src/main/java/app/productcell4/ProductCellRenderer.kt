/*
 * Renders one product tile in Compose as a column with three parts: a strip of corner tags, an
 * image box with optional wishlist buttons laid over it, and a details panel with the title and
 * prices. The info config is read once from LocalConfig. It drives both which tags are shown and
 * whether a from price replaces the current price. The theme may be null everywhere, and each
 * lookup on it falls back to a default or to no styling.
 */
package app.productcell4

import app.product.price.fromPriceText
import app.product.price.showsFromPrice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.config.InfoConfigProvider
import images.ProductCellImageContent
import images.ProductCellRegularImage
import androidx.compose.ui.res.stringResource as localizedString
import app.product.wishlist.WishlistButton
import app.product.tags.ProductCornerTag as cornerTagGate
import app.product.cell.filterVisibleTags
import app.ui.modifiers.applyBackgroundColor as themedBackground
import app.ui.locals.LocalConfig
import app.ui.modifiers.conditional
import app.ui.modifiers.padding as themedPadding
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelContent

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // LocalConfig's current value must implement InfoConfigProvider, or this cast throws
    // ClassCastException during composition.
    val infoConfig = (LocalConfig.current as InfoConfigProvider).getInfoConfig()
    val visibleTags = filterVisibleTags(state, infoConfig.cornerTagsV3)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The strip is fixed at 30dp tall and centres every visible tag, each
        // through cornerTagGate.
        Row(
            modifier = Modifier.fillMaxWidth().height(30.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            visibleTags.forEach { tag: CornerTag ->
                cornerTagGate(Modifier, tag, state)
            }
        }

        // Image area is only sized by the theme when it defines an image height
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(theme?.image?.height != null, null) {
                    // With no themed height, the block returns the receiver unchanged, so the box
                    // keeps its content's natural height.
                    theme?.image?.height?.let { height(it.dp) } ?: this
                }
                .conditional(theme?.image?.height != null, null) { clipToBounds() },
            contentAlignment = Alignment.Center
        ) {
            ProductCellImageContent(
                productState = state,
                productCellOptions = options,
                imageSwipeConfig = theme?.imageSwipeConfig,
                screenOrigin = screenOrigin,
                content = { ProductCellRegularImage(theme) }
            )

            // These buttons come after ProductCellImageContent in the same Box, so they are drawn on
            // top of it, aligned to the bottom end.
            if (options.isAddToWishlistEnabled) {
                WishlistButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .themedPadding(Padding(4, 10, 40)),
                    productState = state,
                    iconSize = 32,
                    theme = theme,
                    onClick = onAddToWishlistClicked
                )
            }
        }

        // The details panel height defaults to 120dp when there is no theme or the theme has no
        // detailsViewHeight.
        val minTitlesHeight = theme?.detailsViewHeight ?: 120f

        // Height is applied before the themed padding, so the padding takes space inside the fixed
        // height rather than adding to it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .themedBackground(theme?.backgroundColor, RectangleShape)
                .height(minTitlesHeight.dp)
                .themedPadding(theme?.detailsViewPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            LabelContent(
                modifier = Modifier.fillMaxWidth(),
                minLines = 2,
                maxLines = 2,
                text = state.productName,
                labelTheme = theme?.subtitle
            )

            // The price row shows the chosen price, then the original price and percentage off
            // only when a discount applies.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "From" price of the cheapest selling plan, falling back to the current price
                val price = if (showsFromPrice(
                        infoConfig.showFromPrice,
                        state.variations,
                        state.cheapestSellingPlan?.price
                    )
                ) {
                    // The elvis operator applies to the whole if expression. It falls back to
                    // currentPrice.originalPrice when showsFromPrice is false, when there is no cheapest
                    // selling plan, or when fromPriceText gives null.
                    state.cheapestSellingPlan?.let { plan ->
                        fromPriceText(
                            plan,
                            localizedString(R.string.from),
                            state.cheapestPrice
                        )
                    }
                } else {
                    null
                } ?: state.currentPrice.originalPrice

                LabelContent(
                    text = price,
                    labelTheme = theme?.currentPrice?.let {
                        // The style is picked from currentPrice.isDiscounted even when the text
                        // shown is the from price.
                        if (state.currentPrice.isDiscounted) it.discounted
                        else it.notDiscounted
                    }
                )

                (state.currentPrice as? PriceState.OriginalPrice)?.let { priceState: PriceState.OriginalPrice ->
                    val discountState = priceState.discountState
                    // Only an OriginalPrice state whose discount state is Discounted adds the
                    // extra labels; any other price state shows the single price label.
                    if (discountState is ProductDiscountState.Discounted) {
                        LabelContent(
                            text = discountState.originalPrice,
                            labelTheme = theme?.originalPrice
                        )
                        // The discount percentage is formatted into the localized pdp_price_off
                        // string.
                        LabelContent(
                            text = localizedString(R.string.pdp_price_off, discountState.percentage),
                            labelTheme = theme?.discountPercentage
                        )
                    }
                }
            }
        }
    }
}
