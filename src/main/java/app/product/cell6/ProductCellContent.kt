/*
 * Builds a product cell as a card 120dp wide, with the product content on the left and, on the
 * right, a column of brand, name, an optional wishlist icon, the cart variation name and a bottom
 * row. renderCard passes its callbacks down to renderBottomRow. That row shows the price block
 * and, depending on ProductCellOptions and whether the product is in the cart, the quantity picker
 * and the quick-add button. renderQuantityPicker turns taps into onQuantityUpdated calls with the
 * cart quantity minus or plus one, or into onNumberPickerClicked for the middle number. Nothing is
 * stored here: every value is read again from ProductState and the optional theme on each
 * composition.
 */
@file:JvmName("ProductCellContent")

package app.product.cell6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plp.gallery.PriceThemes
import app.theme.ThemeDefaults
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellQuantityPicker
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductCellThemeActions
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults
import app.ui.modifiers.noRippleClickable as onTap
import app.ui.modifiers.padding as applyPadding
import app.product.cell.ProductQuickAdd
import app.product.wishlist.WishlistButton as AddToWishlistIcon
import com.dorravex.android.R

/**
 * Lays out the price block on the left and the cart controls on the right, with a weighted spacer
 * between them.
 */
@Composable
fun renderBottomRow(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onQuantityUpdated: (ProductState, quantityValue: Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {

    Row(
        modifier = Modifier.applyPadding(Padding(0, 0, 8, 0)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            val lowestVariationPriceText = PriceThemes.lowestPriceVariationOf(state.currentPrice)

            // With a null theme this stays null, so LabelWithDefaults falls back to its own
            // styling instead of a selected price label.
            val lowestVariationPriceTheme = theme?.run {
                PriceThemes.selectPriceLabel(theme, state.currentPrice)
            }

            LabelWithDefaults(
                text = lowestVariationPriceText,
                theme = lowestVariationPriceTheme,
            )

            if (PriceThemes.isDiscounted(state.currentPrice)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {

                    // The cast relies on isDiscounted returning true only when currentPrice is a
                    // PriceState.OriginalPrice; any other subtype would throw ClassCastException
                    // here.
                    val originalPricePriceState =
                        (state.currentPrice as PriceState.OriginalPrice)
                    val originalPriceText =
                        PriceThemes.originalPriceOf(originalPricePriceState.discountState)

                    // Keeps every field of the theme's original-price style but forces a
                    // strikethrough decoration on its text style.
                    val originalPriceTheme = theme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(
                            textStyle = originalPrice.textStyle.copy(
                                textDecoration = VennTextDecoration.Strikethrough
                            )
                        )
                    }

                    LabelWithDefaults(
                        text = originalPriceText,
                        theme = originalPriceTheme,
                    )

                    // The description text and the formatted percentage after it share the
                    // discountPercentage theme, so they render with the same style.
                    LabelWithDefaults(
                        text = stringResource(R.string.product_cell_6_discount_percentage_description),
                        theme = theme?.discountPercentage,
                    )

                    // As with the cast above, this assumes a discounted price always carries a
                    // ProductDiscountState.Discounted discount state.
                    val discountPercentage =
                        ((originalPricePriceState.discountState)
                                as ProductDiscountState.Discounted).percentage

                    LabelWithDefaults(
                        text = stringResource(
                            id = R.string.product_cell_6_discount_percentage,
                            discountPercentage,
                        ),
                        theme = theme?.discountPercentage,
                    )
                }
            }
        }

        // The weight takes all leftover width in the row, pushing the picker and quick-add button
        // to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // The quantity picker is only shown for products that are already in the cart
        state.cartInfo?.let {
            // When this option is off, products in the cart show no picker, only the quick-add
            // button if that option is enabled.
            if (options.isQuantityPickerEnabled) {
                renderQuantityPicker(
                    state = state,
                    theme = theme,
                    onQuantityUpdated = onQuantityUpdated,
                    onNumberPickerClicked = onNumberPickerClicked,
                )
            }
        }

        // This check does not depend on cartInfo, so a product in the cart with both options
        // enabled shows the picker and the add button side by side.
        if (options.isAddToBasketEnabled) {
            ProductQuickAdd(
                productState = state,
                iconSize = 28,
                theme = theme,
                onAddToBasketClicked = onAddToBasketClicked,
            )
        }
    }

}

@Composable
fun renderCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, quantityValue: Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // The fixed 120dp width applies to the whole card row; the background colour and border style
    // may each be null when no theme is given.
    Row(
        modifier = modifier.width(120.dp).applyBorderStyle(
            theme?.backgroundColor,
            theme?.borderStyle,
        ),
    ) {

        Box {
            ProductCellContent(
                origin = screenOrigin,
                state = state,
                theme = theme,
                options = options,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    LabelWithDefaults(
                        text = state.brandName,
                        theme = theme?.title,
                    )

                    LabelWithDefaults(
                        text = state.productName,
                        theme = theme?.subtitle,
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                if (options.isAddToWishlistEnabled) {
                    // The icon gets a copy of the theme whose actions are replaced by a
                    // default-constructed ProductCellThemeActions, while every other theme field
                    // stays the same.
                    AddToWishlistIcon(
                        productState = state,
                        iconSize = 28,
                        theme = theme?.copy(actions = ProductCellThemeActions()),
                        onClick = onAddToWishlistClicked,
                    )
                }
            }

            // The variation label appears only for products in the cart whose cartInfo has a
            // non-null variation name.
            state.cartInfo?.variationName?.let { variationName ->
                LabelWithDefaults(
                    text = variationName,
                    theme = theme?.variation,
                )
            }

            // This spacer pushes the bottom row to the bottom of the column, below the titles and
            // the variation label.
            Spacer(modifier = Modifier.weight(1f))

            renderBottomRow(
                state = state,
                theme = theme,
                options = options,
                onQuantityUpdated = onQuantityUpdated,
                onAddToBasketClicked = onAddToBasketClicked,
                onNumberPickerClicked = onNumberPickerClicked,
            )
        }
    }

}


@Composable
fun renderQuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, quantityValue: Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // Products not in the cart display 1. The value is not clamped: a quantity of 1 makes the
    // minus button send 0, and a quantity of 3 sends 2 for minus and 4 for plus.
    val quantityValue = state.cartInfo?.quantity ?: 1

    // When there is no theme or it has no quantityPicker, the defaults from ThemeDefaults supply
    // the border, background and button styles.
    val quantityPickerTheme: ProductCellQuantityPicker =
        theme?.quantityPicker ?: ThemeDefaults.quantityPickerTheme

    Row(
        modifier = modifier.applyBorderStyle(
            quantityPickerTheme.backgroundColor,
            quantityPickerTheme.borderStyle,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The onClick lambdas capture quantityValue from this composition, so the displayed number
        // changes only after the caller updates the state and the cell recomposes.
        LabelWithDefaults(
            modifier = Modifier,
            text = "-",
            theme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
            onClick = {
                onQuantityUpdated(state, quantityValue - 1)
            },
        )

        // The middle number uses an onTap modifier rather than onClick, so tapping it opens the
        // number picker instead of changing the quantity directly.
        LabelWithDefaults(
            text = quantityValue.toString(),
            theme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity,
            modifier = Modifier.onTap {
                onNumberPickerClicked(state)
            },
        )

        LabelWithDefaults(
            modifier = Modifier,
            text = "+",
            theme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
            onClick = {
                onQuantityUpdated(state, quantityValue + 1)
            },
        )
    }

}

/**
 * renderCard in the R8 call form app.product.cell2's ProductCellBinder (kind 3) restarts it with:
 * the $changed flags first, the three one-argument callbacks in their declared order (wishlist,
 * basket, number picker), then the quantity callback, the Composer and the modifier last.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun renderCard(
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
    renderCard(
        modifier, state, options, theme, screenOrigin,
        onQuantityUpdated as (ProductState, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        onNumberPickerClicked as (ProductState) -> Unit,
    )
}
