/*
 * Builds a vertical product cell: a full-width panel on top and a fixed-height white details area
 * below it. The details area shows the product name and then a constrained ProductCellColumn.
 * Callbacks are split between the two parts, so changing which part handles an action means moving
 * its parameter.
 */
@file:JvmName("ProductCellContentKt")

package app.productcell6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import components.ThemedText

@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    showActions: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (errorMessage: String) -> Unit,
    onSubscribeToRestockNotification: (errorMessage: String) -> Unit,
    onAddToBasketClicked: (errorMessage: String) -> Unit,
) {
    Column(modifier = modifier) {
        // The panel receives the restock and basket callbacks, while wishlist handling goes to the
        // column below.
        ProductCellPanel(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            options = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked,
        )
        // Details area below the image; its height falls back to 80 when the theme sets none
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height((theme?.detailsViewHeight ?: 80f).dp)
                .background(Color.White, RectangleShape)
        ) {
            // Setting both minLines and maxLines to 2 keeps the name at exactly two lines. A
            // one-word name still takes two lines of height, and a long name is cut after the
            // second line, so cells in a grid line up.
            ThemedText(
                modifier = Modifier.padding(3.dp),
                maxLines = 2,
                minLines = 2,
                text = state.productName,
                textTheme = theme?.subtitle,
                singleLine = false,
            )
            // ProductCellColumn is called inside ConstraintLayout's scope, so this layout is what
            // constrains its contents.
            ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(4.dp)) {
                // showActions is used only here, so it affects the details column and not the
                // panel above.
                ProductCellColumn(
                    state = state,
                    theme = theme,
                    options = options,
                    showActions = showActions,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                )
            }
        }
    }
}

/**
 * ProductCellContent in the form the decompiled restart lambda app.productcell.ProductCellLayoutDispatcher
 * calls it (R8's parameter order: its flags first, the composer and modifier before the last
 * flag). The three callbacks keep their declared order. The flags were packed for the original
 * order, so the cell is composed in the caller's composer with flags 1 (compare every argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCellContent(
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
    showActions: Boolean,
) = app.concierge.composeInto(composer, 1) {
    ProductCellContent(
        modifier, state, options, theme, showActions, screenOrigin,
        onAddToWishlistClicked as (String) -> Unit,
        onSubscribeToRestockNotification as (String) -> Unit,
        onAddToBasketClicked as (String) -> Unit,
    )
}
