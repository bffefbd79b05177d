/*
 * Renders a product cell in the requested card orientation, plus a minus, count and plus quantity
 * picker whose taps report a new quantity through callbacks instead of changing state itself.
 * OrientedProductCell picks one of two cell composables and passes on the callbacks that cell
 * accepts. QuantityPicker reads the current quantity from the product's cart info and takes its
 * styling from the cell theme, falling back to shared defaults.
 */
@file:JvmName("ProductCellKt2")

package app.product.cell8

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults
import app.ui.border.applyBorderStyle
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults
import app.ui.modifiers.noRippleClickable as tappable

// Shared composable content instance.
val cache: ComposableLambda = composableLambdaInstance(-759044854, false) { _: Composer, _: Int -> }

// Renders the product cell that matches the requested card orientation.
@Composable
@JvmName("ProductCell")
fun OrientedProductCell(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // Only two orientations are handled, and each branch passes the shared arguments in its
    // target's own parameter order.
    when (orientation) {
        // The vertical card gets no quantity or number-picker callbacks, so only the horizontal
        // cell can change quantities.
        ProductCardOrientation.VERTICAL -> productCard(
            modifier,
            state,
            options,
            theme,
            screenOrigin,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onSubscribeToRestockNotification,
        )
        // The horizontal cell is forced to full width on top of whatever the caller's modifier
        // sets.
        ProductCardOrientation.HORIZONTAL -> ProductCell(
            screenOrigin,
            state,
            theme,
            options,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onNumberPickerClicked,
            onQuantityUpdated,
            modifier.fillMaxWidth(1.0f),
        )
    }
}

@Composable
fun QuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // Products with no cart info, or no quantity in it, show a quantity of 1.
    val quantity = state.cartInfo?.quantity ?: 1
    // A missing cell theme or picker section falls back to ThemeDefaults, so the border and the
    // three labels always have a style.
    val quantityPickerTheme = theme?.quantityPicker ?: ThemeDefaults.quantityPickerTheme
    // Gift line items can ask for the picker to be hidden.
    val hidden = state.cartInfo?.giftDetails?.quantityPicker?.hide == true
    // When hidden, nothing is emitted, not even the bordered row.
    if (!hidden) {
        // Each button sends the shown quantity minus or plus one to onQuantityUpdated. With
        // quantity 1, minus sends 0, and no bounds are applied here.
        Row(
            modifier = modifier.applyBorderStyle(quantityPickerTheme.borderStyle),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Labels from the cell theme take precedence over the picker defaults.
            LabelWithDefaults(
                modifier = Modifier,
                text = "-",
                labelTheme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
                onClick = { onQuantityUpdated(state, quantity - 1) },
            )
            // Tapping the number only passes the state to onNumberPickerClicked and leaves the
            // value unchanged here.
            LabelWithDefaults(
                modifier = Modifier.tappable { onNumberPickerClicked(state) },
                text = quantity.toString(),
                labelTheme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity,
            )
            // Plus uses the same quantity read at composition, so two taps before recomposition
            // both send quantity + 1.
            LabelWithDefaults(
                modifier = Modifier,
                text = "+",
                labelTheme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
                onClick = { onQuantityUpdated(state, quantity + 1) },
            )
        }
    }
}

/**
 * ProductCell with one $changed word, as app.product.cell2's ProductCardRenderer (its default kind)
 * restarts it from Java (the compiled composable takes two words for its eleven parameters).
 */
@JvmName("ProductCell")
@Suppress("UNCHECKED_CAST")
fun OrientedProductCellRestart(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: Function2<*, *, *>,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = app.compose.screens.composeIn(composer) {
    OrientedProductCell(
        modifier, state, orientation, options, theme, screenOrigin,
        onQuantityUpdated as (ProductState, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
        onNumberPickerClicked as (ProductState) -> Unit,
    )
}
