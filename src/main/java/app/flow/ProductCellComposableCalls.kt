/*
 * The product cell's basket controls in the form a decompiled caller holding its Composer calls
 * them (OverlayLayoutLambda kind 0, as `ProductCellComposables.renderBasketControls(...)`): a cell
 * without options shows no controls.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The name OverlayLayoutLambda reaches [ProductCellComposableCalls] by (ProductCellComposables.kt's file class). */
typealias ProductCellComposables = ProductCellComposableCalls

object ProductCellComposableCalls {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun renderBasketControls(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToBasketClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        if (options != null) {
            renderBasketControls(
                modifier,
                state,
                options,
                theme,
                { product, quantity -> (onQuantityUpdated as (ProductState, Int) -> Any?).invoke(product, quantity) },
                { product -> (onAddToBasketClicked as (ProductState) -> Any?).invoke(product) },
                { product -> (onNumberPickerClicked as (ProductState) -> Any?).invoke(product) },
            )
        }
    }
}
