/*
 * Wraps the product cell's inner box in a styled container and passes every user action through to
 * it. The container's look comes from the optional theme: elevation, border, background colour and
 * corner radius. With no theme, elevation and radius are 0 and the themed border and background
 * helpers receive null. The container adds no behaviour of its own; all callbacks reach
 * ProductCellBox unchanged.
 */
@file:JvmName("ProductCellActionsKt")

package app.productcell6

import android.content.res.Resources
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.border.applyBorderStyle as themedBorder
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.modifiers.applyBackgroundColor as themedBackground

@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (Int, Int?) -> Unit,
    onAddToWishlistClicked: (errorMessage: String) -> Unit,
    onSubscribeToRestockNotification: (errorMessage: String) -> Unit,
    onAddToBasketClicked: (errorMessage: String) -> Unit,
    onNumberPickerClicked: (errorMessage: String) -> Unit,
) {

    // The theme's elevation is used directly as a dp value
    val elevation = theme?.elevation?.let {
        it.toFloat()
    } ?: 0f
    // The radius shapes only the shadow, since the background below is drawn with RectangleShape.
    val cornerRadius = theme?.borderStyle?.cornerRadius ?: 0

    // With elevation 2.5 a 2.5 dp shadow is drawn, whatever the density.
    // The height is held between 60 and 140 dp whatever the content asks for.
    ConstraintLayout(
        modifier = modifier
            .shadow(elevation.dp, RoundedCornerShape(cornerRadius.dp))
            .themedBorder(theme?.borderStyle)
            .heightIn(60.dp, 140.dp)
            .themedBackground(theme?.backgroundColor, RectangleShape)
    ) {
        // All five callbacks, including quantity updates with their nullable second value, are
        // passed through by name.
        ProductCellBox(
            state = state,
            options = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onQuantityUpdated = onQuantityUpdated,
            onNumberPickerClicked = onNumberPickerClicked,
        )
    }

}
