/*
 * The image section of the product tile (ProductCellComposables.ProductCell): the product image
 * sized by [modifier], with the add-to-basket button while the product is in stock, the theme's
 * notify-me label over the bottom of the image when it is out of stock (a tap asks for a restock
 * notification), then the caller's content over the image.
 */
package app.product.cell7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cells.ProductCellContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

@Composable
fun restockSection(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Box(modifier = modifier) {
        ProductCellContent(
            Modifier,
            state,
            options.copy(
                isAddToWishlistEnabled = false,
                isAddToBasketEnabled = options.isAddToBasketEnabled && !state.isOutOfStock,
            ),
            theme,
            screenOrigin,
            {},
            onAddToBasketClicked,
        )
        val notifyMe = theme?.actions?.notifyMe
        if (state.isOutOfStock && notifyMe != null) {
            LabelWithDefaults(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                text = notifyMe.text,
                theme = notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
            )
        }
        content()
    }
}
