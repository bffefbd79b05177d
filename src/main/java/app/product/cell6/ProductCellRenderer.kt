/*
 * Picks how a product card is drawn from its orientation, and wraps cell content in a Box that
 * hands theme, options, state and origin to a caller-supplied composable. The number-picker and
 * quantity callbacks reach only the horizontal path.
 */
package app.product.cell6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCellRenderer {

    /**
     * productCell in its R8 call form (changed first, composer before the modifier), as
     * app.shop.productgrid's ProductCellContent (style ordinal 8) calls it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun productCell(
        changed: Int,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        viewModifier: Modifier,
        isHighlighted: Boolean,
    ) = app.compose.screens.composeIn(composer) {
        productCell(
            screenOrigin, state, theme, orientation, options, onAddToWishlistClicked as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit, onNumberPickerClicked as (ProductState) -> Unit,
            onQuantityUpdated as (ProductState, Int) -> Unit, viewModifier, isHighlighted,
        )
    }


    @Composable
    fun productCell(
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, qty: Int) -> Unit,
        viewModifier: Modifier,
        isHighlighted: Boolean
    ) {
        when (orientation) {
            ProductCardOrientation.VERTICAL ->
                ProductCell(
                    viewModifier,
                    state,
                    options,
                    theme,
                    isHighlighted,
                    screenOrigin,
                    onAddToWishlistClicked,
                    onAddToBasketClicked
                )
            // Horizontal cards are stretched to full width, while isHighlighted is passed only on
            // the vertical path.
            ProductCardOrientation.HORIZONTAL ->
                renderCard(
                    screenOrigin = screenOrigin,
                    state = state,
                    theme = theme,
                    options = options,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasketClicked,
                    onNumberPickerClicked = onNumberPickerClicked,
                    onQuantityUpdated = onQuantityUpdated,
                    modifier = viewModifier.fillMaxWidth()
                )
        }
    }
    /**
     * The lambda draws the content, and the Box only positions it with the given alignment.
     */
    @Composable
    fun productCellFrame(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme,
        contentAlignment: Alignment,
        screenOrigin: ScreenOrigin,
        options: ProductCellOptions,
        cellLambda: @Composable (ProductCellTheme, ProductCellOptions, ProductState, ScreenOrigin) -> Unit
    ) {
        // propagateMinConstraints passes the Box's minimum size down, so the content is at least
        // as large as the frame's minimum.
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment,
            propagateMinConstraints = true
        ) {
            // Forwards theme, options, state and origin in an order that differs from this
            // function's parameters.
            cellLambda(theme, options, state, screenOrigin)
        }
    }

    /**
     * Reuses ProductImageSlot.image. It is a separate value from productCellFrame's cellLambda
     * parameter, which has a different type.
     */
    val cellLambda: @Composable (Modifier, String) -> Unit = ProductImageSlot.image
}
