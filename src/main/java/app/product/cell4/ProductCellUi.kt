/*
 * Composables for a product cell: the cell container, a minus/count/plus quantity picker and a row
 * of image overlay tags. Each reads a ProductState and an optional ProductCellTheme, falling back
 * to ThemeDefaults where the theme is absent. User actions are not handled here but passed out
 * through callbacks, together with the state they belong to.
 */
package app.product.cell4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults
import androidx.compose.foundation.clickable
import app.ui.border.applyBorderStyle
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.TextLabel as RenderTextLabel

object ProductCellUi {

    /**
     * Centres the body by default and delegates all drawing to ProductCellBody; callers that pass
     * no content get cellContentLambda, which draws nothing.
     */
    @Composable
    fun productCell(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        contentAlignment: Alignment = Alignment.Center,
        screenOrigin: ScreenOrigin,
        options: ProductCellOptions,
        content: ProductCellContent = cellContentLambda
    ) {
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment
        ) {
            ProductCellBody(
                theme,
                options,
                state,
                screenOrigin,
                content
            )
        }
    }

    @Composable
    fun quantityPicker(
        modifier: Modifier = Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit
    ) {
        // With no cart info the picker shows 1, so the buttons propose 0 or 2.
        val quantity = state.cartInfo?.quantity ?: 1
        val quantityPickerTheme = theme?.quantityPicker ?: ThemeDefaults.quantityPickerTheme
        // Only an explicit hide of true removes the picker; a null anywhere in the chain leaves it
        // shown.
        val isQuantityPickerHidden = state.cartInfo?.giftDetails?.quantityPicker?.hide == true

        if (!isQuantityPickerHidden) {
            Row(
                modifier = modifier.applyBorderStyle(
                    quantityPickerTheme.borderStyle
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each label takes the passed theme's picker style when present, else the default
                // picker theme; for quantity 3, minus sends 2 to onQuantityUpdated.
                RenderTextLabel(
                    modifier = Modifier,
                    text = "-",
                    theme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
                    onClick = { onQuantityUpdated(state, quantity - 1) },
                    softWrap = false
                )

                // Tapping the number does not change it; it hands the state to
                // onNumberPickerClicked.
                RenderTextLabel(
                    modifier = Modifier.clickable(
                        onClick = { onNumberPickerClicked(state) }
                    ),
                    text = quantity.toString(),
                    theme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity,
                    softWrap = false
                )

                RenderTextLabel(
                    modifier = Modifier,
                    text = "+",
                    theme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
                    onClick = { onQuantityUpdated(state, quantity + 1) },
                    softWrap = false
                )
            }
        }
    }
    @Composable
    fun imageOverlayTags(
        modifier: Modifier = Modifier,
        state: ProductState
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tags render in list order, left to right; an empty list leaves the row empty.
            state.imageOverlayTags.forEach { tag ->
                RenderTextLabel(
                    text = tag.label,
                    theme = tag.theme
                )
            }
        }
    }

    /**
     * Ignores all five arguments, so a cell with default content adds nothing of its own beyond
     * ProductCellBody.
     */
    private val cellContentLambda: ProductCellContent = { modifier, theme, state, screenOrigin, productCellOptions ->
    }


    /**
     * The form productcell5's ProductCellLayout calls: the trailing lambda yields the BoxScope
     * content object (the wishlist heart) drawn over the regular cell body, in the same Box.
     */
    @Composable
    internal fun productCell(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        contentAlignment: Alignment = Alignment.Center,
        screenOrigin: ScreenOrigin,
        options: ProductCellOptions,
        content: () -> app.productcell5.ProductImageWishlistContent,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment
        ) {
            ProductCellBody(theme, options, state, screenOrigin, cellContentLambda)
            content().run { invoke() }
        }
    }

}
