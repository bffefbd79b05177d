/*
 * Draws one product cell. renderProductContent builds a fixed-height box whose row holds the
 * shared cell content and then an overlay. The overlay wraps renderBasketControls, which shows
 * either an add-to-basket label or a quantity picker, depending on the cell options. Callbacks are
 * passed down unchanged, so every tap reports the ProductState the cell was drawn with.
 * renderOriginalPrice draws the price row and, when the price is discounted, adds a second
 * struck-through label.
 */
@file:JvmName("ProductCellComposables")

package app.flow

import com.dorravex.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.helpers2.ProductCellContent
import app.product.cell9.QuantityPicker
import app.plp.gallery.originalPriceOf
import app.plp.gallery.isDiscounted
import app.plp.gallery.selectPriceLabel
import labels.TextLabel
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun renderBasketControls(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit
) {
    // Add-to-basket takes priority over the quantity picker: when both flags are true only the
    // label appears, and when neither is true this draws nothing.
    if (options.isAddToBasketEnabled) {

        // The click lambda is remembered and keyed on the callback and the state, so a new lambda
        // is built only when one of them changes; recomposing with the same product keeps the same
        // onClick instance.
        TextLabel(
            modifier = modifier,
            text = stringResource(R.string.add_product_to_basket),
            theme = theme?.actions?.addToBasket,
            onClick = remember(onAddToBasketClicked, state) { { onAddToBasketClicked(state) } }
        )

    } else if (options.isQuantityPickerEnabled) {

        // The picker gets the raw callbacks and calls them itself with the state and, for quantity
        // changes, the new count.
        QuantityPicker(
            modifier = modifier,
            state = state,
            theme = theme,
            onQuantityUpdated = onQuantityUpdated,
            onNumberPickerClicked = onNumberPickerClicked
        )
    }
}

@Composable
fun renderProductContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isHighlighted: Boolean,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit
) {
    // The cell is always 150 dp tall, whatever its content needs.
    Box(modifier = modifier.height(150.dp)) {
        Row(modifier = Modifier.fillMaxSize()) {
            // The basket controls are drawn by the overlay, so the cell content gets image swiping only
            ProductCellContent.Content(
                modifier = Modifier.fillMaxWidth(),
                theme = theme,
                state = state,
                options = options.copy(
                    isAddToBasketEnabled = false,
                    isImageSwipeEnabled = true
                ),
                contentState = state.imageUrl,
                isHighlighted = isHighlighted,
                verticalAlignment = Alignment.BottomStart,
                horizontalArrangement = Alignment.TopStart,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked
            )
            // The overlay gets the caller's options unchanged, so its basket controls follow the
            // real flags, unlike the copy above that turns add-to-basket off for the content.
            renderProductOverlay(
                modifier = Modifier.fillMaxWidth().padding(end = 4.dp, bottom = 4.dp),
                state = state,
                options = options,
                theme = theme,
                onQuantityUpdated = onQuantityUpdated,
                onAddToBasketClicked = onAddToBasketClicked,
                onNumberPickerClicked = onNumberPickerClicked
            )
        }
    }
}

@Composable
fun renderProductOverlay(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit
) {
    // The controls receive a plain Modifier, so the width and padding given to the overlay apply
    // to this ConstraintLayout and not to the label or picker inside it.
    ConstraintLayout(modifier = modifier) {
        renderBasketControls(
            Modifier,
            state,
            options,
            theme,
            onQuantityUpdated,
            onAddToBasketClicked,
            onNumberPickerClicked
        )
    }
}

@Composable
fun renderOriginalPrice(
    state: ProductState,
    theme: ProductCellTheme?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The first label always shows originalPrice, styled with whatever theme
            // selectPriceLabel picks for the current price.
            TextLabel(
                text = state.currentPrice.originalPrice,
                theme = theme?.selectPriceLabel(state.currentPrice)
            )
            // The second label is added only for discounted prices; the branch casts to
            // OriginalPrice to pass its discountState to discountText.
            if (state.currentPrice.isDiscounted) {
                // Struck-through label in the original price style, aligned to the top padding of the price label
                TextLabel(
                    text = (state.currentPrice as PriceState.OriginalPrice).discountState.originalPriceOf(),
                    theme = theme?.originalPrice?.let {
                        // The originalPrice theme is copied with a strikethrough, and its top
                        // padding is taken from the selected price theme so both labels line up;
                        // if that theme or its padding is null, the label keeps its own top
                        // padding, and with no originalPrice theme the label gets a null theme.
                        it.copy(
                            textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                            padding = it.padding.copy(top = theme.selectPriceLabel(state.currentPrice)?.padding?.top ?: it.padding.top)
                        )
                    }
                )
            }
        }
    }
}

/**
 * renderOriginalPrice in the R8 call form app.product.cell2's ProductCellAction (kind 2) restarts it
 * with: the $changed flags first, the Composer before the modifier.
 */
@Suppress("UNUSED_PARAMETER")
fun renderOriginalPrice(
    changed: Int,
    state: ProductState,
    theme: ProductCellTheme?,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) = app.compose.screens.composeIn(composer) { renderOriginalPrice(state, theme, modifier) }
