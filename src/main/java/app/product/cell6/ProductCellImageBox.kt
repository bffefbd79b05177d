/*
 * The image part of the vertical product cell: the product image themed by the cell's image
 * theme, with the cell's overlay content drawn over it at contentAlignment, and the overlay the
 * vertical cell puts there (wishlist heart at the top end, quick add at the bottom end, each when
 * its option is on). Also the image alone and the card's background-and-border modifier that
 * renderCard (ProductCellContent.kt) uses.
 */
package app.product.cell6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.ui.border.applyBorderStyle
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.theme.base.BorderStyle
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.TextLabel

@Composable
internal fun ProductCellImageBox(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    contentAlignment: Alignment,
    screenOrigin: ScreenOrigin,
    options: ProductCellOptions,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        ThemedImage(
            modifier = Modifier.fillMaxWidth(),
            url = state.imageUrl,
            imageTheme = theme?.image
        )
        content()
    }
}

@Composable
internal fun BoxScope.ProductCellOverlay(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    isSelected: Boolean
) {
    if (options.isAddToWishlistEnabled) {
        WishlistButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
            productState = state,
            theme = theme,
            onClick = onAddToWishlistClicked
        )
    }
    // A selected cell is already in the basket flow, so the quick add shows only on others.
    if (options.isAddToBasketEnabled && !isSelected && !state.isOutOfStock) {
        val addTheme = theme?.actions?.addToBasket
        TextLabel(
            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
            text = addTheme?.text ?: "+",
            theme = addTheme,
            onClick = { onAddToBasketClicked(state) },
            fillMaxWidth = false
        )
    }
}

/** The cell's image alone, as renderCard draws it on the card's left side. */
@Composable
internal fun ProductCellContent(
    origin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
) {
    ProductCellImageBox(Modifier, state, theme, Alignment.Center, origin, options) {}
}

/** [backgroundColor] behind the content, its corners following [borderStyle], with that border drawn. */
internal fun Modifier.applyBorderStyle(backgroundColor: String?, borderStyle: BorderStyle?): Modifier =
    applyBackgroundColor(backgroundColor, borderStyle).applyBorderStyle(borderStyle)
