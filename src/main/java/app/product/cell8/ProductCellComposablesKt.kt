/*
 * Lays out one product row for a list. On the left is an image-and-controls cell taking 30% of the
 * width; on the right is a details column with brand, name, bundle contents, variation, an
 * optional tertiary label and an optional add-to-basket text action, followed by a price row with
 * quantity and quick-add controls. ProductCell holds the bundle pop-up toggle and passes the
 * callbacks to ProductDetails, which hands the price-related ones to ProductPriceRow, and every
 * callback receives the same ProductState the row was built from. The nullable theme runs through
 * all three, so a missing theme section either drops its element or leaves the label to its
 * defaults. A divider follows the row only when the theme defines a separator.
 */
@file:JvmName("ProductCellComposablesKt")

package app.product.cell8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.plp.gallery.PriceThemes
import app.product.cell.ProductCellWithOptions
import app.product.cell.ProductQuickAdd
import app.product.wishlist.WishlistButton
import app.ui.modifiers.applyBackgroundColor
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.ui.conditional.highlightIf
import labels.LabelWithDefaults
import app.ui.modifiers.padding
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.modifiers.conditional

@Composable
fun ProductCell(
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    modifier: Modifier
) {
    // Both axes are filled so that the background colour covers the whole slot the parent gives
    // the cell, not just the space the content needs.
    val baseModifier = modifier.fillMaxWidth().fillMaxHeight()
    val cellModifier =
        baseModifier
            .applyBackgroundColor(theme?.backgroundColor, RectangleShape)

    // The theme's padding is reused but always gets 8 on top and bottom and 0 on the left,
    // whatever those sides are set to in the theme.
    Row(
        modifier = cellModifier.padding(theme?.padding?.copy(top = 8, bottom = 8, left = 0)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered across recompositions, it starts false and is flipped by each bundle pop-up
        // click from the image cell.
        val showBundleProductsState = remember { mutableStateOf(false) }
        // Badge and price are turned off for the image cell because ProductPriceRow already
        // renders the price on the right, which keeps it from appearing twice.
        val imageOptions = options.copy(isBadgeEnabled = false, isPriceEnabled = false)
        // A 0.3 fraction gives the image cell 30% of the row's width, and ProductDetails lays out
        // in the remaining space.
        ProductCellWithOptions(
            modifier = Modifier.fillMaxWidth(0.3f),
            state = state,
            options = imageOptions,
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onBundlePopUpClicked = {
                showBundleProductsState.value = !showBundleProductsState.value
            }
        )

        // The details column is highlighted only for bundle products, meaning productBundle is
        // non-null, with 10dp of horizontal and vertical padding supplied as lambdas.
        val detailsModifier = Modifier.highlightIf(
            isActive = state.productBundle != null,
            horizontalPaddingDp = { 10.dp },
            verticalPaddingDp = { 10.dp }
        )
        ProductDetails(
            screenOrigin = screenOrigin,
            state = state,
            theme = theme,
            options = options,
            onAddToBasketClicked = onAddToBasketClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            onQuantityUpdated = onQuantityUpdated,
            onAddToWishlistClicked = onAddToWishlistClicked,
            modifier = detailsModifier
        )
    }

    // The divider colour is parsed from the separator's colour value and falls back to black when
    // parsing does not succeed, and the width value is taken as dp.
    theme?.separator?.let {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(parseColorOrDefault(Color.Black.toArgb(), it.color)),
            thickness = it.width.dp
        )
    }
}

@Composable
fun ProductDetails(
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 makes the text column take all the width the wishlist button leaves, so the
            // button always sits at the row's right end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The brand is capped at one line, while the product name below may wrap.
                LabelWithDefaults(
                    text = state.brandName,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    theme = theme?.title
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    LabelWithDefaults(
                        text = state.productName,
                        modifier = Modifier.fillMaxWidth(0.8f),
                        theme = theme?.subtitle
                    )
                    // The name is limited to 80% of the row, and this spacer absorbs whatever is
                    // left.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Each bundle item's name becomes one line and a null name becomes an empty line.
                // For example, items named "A" and null give "A\n". A null productBundle shows
                // nothing, but an empty list still renders a label with empty text.
                state.productBundle
                    ?.joinToString(separator = "\n") { it.name.orEmpty() }
                    ?.let {
                        LabelWithDefaults(
                            text = it,
                            theme = theme?.subtitle?.copy(
                                padding = theme.subtitle?.padding?.copy(top = 0) ?: Padding()
                            )
                        )
                    }

                state.cartInfo?.variationName?.let {
                    LabelWithDefaults(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        theme = theme?.variation?.copy(
                            padding = theme.variation?.padding?.copy(bottom = 0) ?: Padding.empty
                        )
                    )
                }

                val previewDate = state.productPreview?.previewDate

                // Branches are checked in order. A PreviewDate source with a null date matches
                // neither branch and shows nothing, while a SecondaryLabel source always renders,
                // showing empty text when there is no secondary label.
                when {
                    theme?.tertiaryLabel?.source == TertiarySource.PreviewDate && previewDate != null -> {
                        LabelWithDefaults(
                            text = previewDate,
                            theme = theme?.tertiaryLabel?.theme
                        )
                    }
                    theme?.tertiaryLabel?.source == TertiarySource.SecondaryLabel -> {
                        LabelWithDefaults(
                            text = state.secondaryLabel.orEmpty(),
                            theme = theme?.tertiaryLabel?.theme ?: theme?.variation
                        )
                    }
                    else -> Unit
                }

                // Requires both the option flag and an addToBasket action in the theme. The label
                // text defaults to "Add" when the action defines none.
                if (options.isAddToBasketEnabled) {
                    theme?.actions?.addToBasket?.let {
                        LabelWithDefaults(
                            text = it.text ?: "Add",
                            modifier = Modifier.padding(1.dp),
                            theme = it,
                            onClick = { onAddToBasketClicked(state) }
                        )
                    }
                }
            }

            if (options.isAddToWishlistEnabled) {
                WishlistButton(
                    modifier = Modifier,
                    productState = state,
                    theme = theme,
                    onClick = onAddToWishlistClicked
                )
            }
        }

        // A zero-size spacer padded by 1dp leaves a 2dp gap above the price row.
        Spacer(Modifier.padding(1.dp))

        ProductPriceRow(
            state = state,
            theme = theme,
            screenOrigin = screenOrigin,
            options = options,
            onQuantityUpdated = onQuantityUpdated,
            onNumberPickerClicked = onNumberPickerClicked,
            onAddToBasketClicked = onAddToBasketClicked
        )
    }
}

@Composable
fun ProductPriceRow(
    state: ProductState,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    options: ProductCellOptions,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The cast below relies on isDiscounted returning true only for a
                // PriceState.OriginalPrice; for any other type, the cast would throw a
                // ClassCastException.
                if (PriceThemes.isDiscounted(state.currentPrice)) {
                    val originalPriceText = PriceThemes.originalPriceOf((state.currentPrice as PriceState.OriginalPrice).discountState)
                    LabelWithDefaults(
                        text = originalPriceText,
                        theme = theme?.originalPrice?.let {
                            it.copy(
                                textStyle = it.textStyle.copy(
                                    textDecoration = VennTextDecoration.Strikethrough
                                ),
                                padding = it.padding.copy(bottom = 0)
                            )
                        }
                    )
                }

                // The current-price label is always shown. Its theme is chosen from the price
                // state by selectPriceLabel and also loses its bottom padding.
                val labelText = PriceThemes.lowestPriceVariationOf(state.currentPrice)
                val labelTheme = theme?.let { PriceThemes.selectPriceLabel(it, state.currentPrice) }?.let {
                    it.copy(padding = it.padding.copy(bottom = 0))
                }

                LabelWithDefaults(text = labelText, theme = labelTheme)
            }

            // Weight 1 pushes the quantity and quick-add controls to the right edge, and the row's
            // Bottom alignment lines them up with the last price line.
            Spacer(modifier = Modifier.weight(1f))

            if (options.isQuantityPickerEnabled) {
                // A null hasBundleProducts counts as false. Bundle products get the picker's look
                // in a disabled button, so the quantity cannot be changed from the row, with the
                // cart quantity defaulting to 1 when absent. All other products get the full
                // quantity picker.
                if (state.hasBundleProducts == true) {
                    val quantity = state.cartInfo?.quantity ?: 1
                    IconButton(
                        onClick = {
                            onQuantityUpdated(state, quantity)
                        },
                        modifier = Modifier,
                        enabled = false
                    ) {
                        QuantityPickerButtonContent()
                    }
                } else {
                    ProductCellQuantityPicker(
                        productState = state,
                        theme = theme,
                        onNumberPickerClicked = onNumberPickerClicked,
                        onQuantityUpdated = onQuantityUpdated
                    )
                }
            }

            // The quick-add icon uses a fixed size of 24 and depends only on the option flag,
            // unlike the text action in ProductDetails, which also needs a theme entry.
            if (options.isAddToBasketEnabled) {
                ProductQuickAdd(
                    modifier = Modifier,
                    productState = state,
                    iconSize = 24,
                    theme = theme,
                    onAddToBasketClicked = onAddToBasketClicked
                )
            }
        }
    }
}

/**
 * ProductCell in the R8 call form app.product.cell2's ProductCellBinder (kind 4) restarts it with:
 * the $changed flags first, the Composer before the modifier.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProductCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) = app.compose.screens.composeIn(composer) {
    ProductCell(
        screenOrigin, state, theme, options,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        onNumberPickerClicked as (ProductState) -> Unit,
        onQuantityUpdated as (ProductState, Int) -> Unit,
        modifier,
    )
}

/**
 * ProductDetails in the R8 call form app.product.cell2's ProductCellBinder (its default kind)
 * restarts it with: the $changed flags first, the three one-argument callbacks in their declared
 * order (basket, number picker, wishlist), then the quantity callback, the Composer before the
 * modifier.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProductDetails(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    onAddToWishlistClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) = app.compose.screens.composeIn(composer) {
    ProductDetails(
        screenOrigin, state, theme, options,
        onAddToBasketClicked as (ProductState) -> Unit,
        onNumberPickerClicked as (ProductState) -> Unit,
        onQuantityUpdated as (ProductState, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit,
        modifier,
    )
}
