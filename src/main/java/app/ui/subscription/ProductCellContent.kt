/*
 * Renders a product cell as a horizontal row, with the product image and its configured corner
 * tags on the left and a details column on the right. The details column holds the brand, name,
 * optional variation and metafield labels, the prices, a wishlist button and a quantity picker.
 * renderProductCell is the entry point. It passes the same state, options and theme to both halves
 * and forwards its three callbacks unchanged to the details column. ProductCellOptions switches
 * each optional part on or off. Nothing is stored here: every value is read from the ProductState
 * on each recomposition.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import alignment.toAlignment
import app.config.InfoConfigProvider
import images.ProductCellImageContent
import images.ProductCellRegularImage
import labels.TextLabel
import picker.ShowNumberPicker
import app.ui.locals.LocalConfig as LocalConfigProvider
import tags.cornerTagGate
import templates.fillTemplate
import text.formatMetafieldValue
import wishlist.HoverButtonRowVertical
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun renderImageAndCornerTags(
    state: ProductState,
    screenOrigin: ScreenOrigin,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
) {
    // Box draws its children in order, so corner tags added after the image appear on top of it.
    // The cast of LocalConfigProvider.current to InfoConfigProvider requires the provided config
    // to be of that type, because the cast throws otherwise. Null entries in cornerTagsV3 are
    // dropped, and each remaining tag is placed using its own configured alignment.
    Box {
        ProductCellImageContent(
            productState = state,
            screenOrigin = screenOrigin,
            productCellOptions = options,
            imageSwipeConfig = theme?.imageSwipeConfig,
        ) {
            ProductCellRegularImage(theme)
        }
        (LocalConfigProvider.current as InfoConfigProvider).getInfoConfig().cornerTagsV3.filterNotNull().forEach { cornerTagV3Config ->
            cornerTagGate(
                cornerTagV3Config.alignment.toAlignment(),
                cornerTagV3Config,
                state
            )
        }
    }
}

/**
 * Lays out the text and controls beside the image from top to bottom: the title block, then the
 * optional variation and metafield rows, the prices and the optional quantity picker.
 */
@Composable
fun renderDetails(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onQuantityUpdated: (productState: ProductState, quantity: Int) -> Unit,
    onAddToWishlistClicked: (productId: Int) -> Unit,
    onNumberPickerClicked: (productId: Int) -> Unit
) {
    // SpaceBetween spreads these rows across whatever height the column receives from the parent
    // row.
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box {
                // The title column fills the Box's width, and the wishlist buttons are aligned
                // CenterEnd in the same Box, so they overlay the right edge of the title text
                // rather than taking their own space.
                Column(modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart)) {
                    TextLabel(
                        text = state.brandName,
                        theme = theme?.title
                    )
                    TextLabel(
                        text = state.productName,
                        theme = theme?.subtitle,
                        modifier = Modifier
                    )
                }

                if(options.isAddToWishlistEnabled){
                    HoverButtonRowVertical(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        productState = state,
                        theme = theme,
                        onAddToWishlistClicked = onAddToWishlistClicked
                    )
                }
            }
        }

        if (options.isVariationNameVisible) {
            Row {
                // The variation name is looked up from the cart's variation and selling plan ids.
                // Both ids are null when cartInfo is null. For example, a subtitle left padding of
                // 12 gives the variation label a left padding of 12, and it falls back to 0 when
                // the subtitle has no padding.
                TextLabel(
                    text = state.getTheVariationName(state.cartInfo?.variationId, state.cartInfo?.sellingPlanId),
                    // The variation label takes the subtitle's left padding
                    theme = theme?.variation
                        ?.copy(padding = Padding(left = theme?.subtitle?.padding?.left ?: 0)),
                    modifier = Modifier,
                    softWrap = false
                )
            }
        }

        if (options.variationMetafieldKey != null) {
            // The variation is found by the cart's variationId, and the first metafield with the
            // configured key is used, so with duplicate keys the first one wins. When no variation
            // or matching key exists, the value is null and no row is drawn.
            val value = state.getVariationState(state.cartInfo?.variationId)?.metaFields?.firstOrNull { it.key == options.variationMetafieldKey }?.value
            value?.let { metafieldValue ->
                Row {
                    // If the label theme has template text, the formatted value is filled into it.
                    // Otherwise the formatted value is shown on its own.
                    TextLabel(
                        text = theme?.metafieldValueLabel?.text?.let { text ->
                            fillTemplate(text, formatMetafieldValue(metafieldValue))
                        } ?: formatMetafieldValue(metafieldValue),
                        theme = theme?.metafieldValueLabel,
                        modifier = Modifier,
                        softWrap = false
                    )
                }
            }
        }
        // Only the label style depends on isDiscounted: the discounted theme is used when it is
        // true, and notDiscounted is used when it is false.
        TextLabel(
            text = state.currentPrice.originalPrice,
            theme = when (state.currentPrice.isDiscounted) {
                true -> theme?.currentPrice?.discounted
                else -> theme?.currentPrice?.notDiscounted
            },
            modifier = Modifier,
            maxLines = 1,
            softWrap = false
        )
        // The original price is shown only when the product is discounted
        (state.currentPrice as? PriceState.OriginalPrice)?.let { priceState ->
            (priceState.discountState as? ProductDiscountState.Discounted)?.let { discounted ->
                TextLabel(
                    text = discounted.originalPrice,
                    theme = theme?.originalPrice,
                    modifier = Modifier,
                    maxLines = 1,
                    softWrap = false
                )
            }
        }
        // The picker receives both the quantity-update and picker-click callbacks passed down from
        // renderProductCell.
        if (options.isQuantityPickerEnabled) {
            ShowNumberPicker(
                productState = state,
                theme = theme,
                onUpdateQuantity = onQuantityUpdated,
                onNumberPickerClicked = onNumberPickerClicked
            )
        }
    }
}

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (productState: ProductState, quantity: Int) -> Unit,
    onAddToWishlistClicked: (productId: Int) -> Unit,
    onNumberPickerClicked: (productId: Int) -> Unit,
) {
    // The caller's modifier is extended to fill the width. The image is added first, so it sits to
    // the left of the details.
    Row(modifier = modifier.fillMaxWidth()) {
        renderImageAndCornerTags(
            state = state,
            screenOrigin = screenOrigin,
            options = options,
            theme = theme
        )
        renderDetails(
            state = state,
            options = options,
            theme = theme,
            onQuantityUpdated = onQuantityUpdated,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onNumberPickerClicked = onNumberPickerClicked
        )
    }
}
