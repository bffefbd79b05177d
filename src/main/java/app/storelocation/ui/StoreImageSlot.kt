/*
 * Holds a product image slot sized from its box constraints, and a graphics-layer block that
 * offsets the first PLP image sideways.
 */
package app.storelocation.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import app.compose.screens.ThemedImage

@Composable
fun BoxWithConstraintsScope.StoreImageSlot(
    theme: ProductCellTheme?,
    product: ProductState
) {
    // Width is the box's max width and height scales it by heightMultiplier, falling back to 1 for
    // a square image. For example, 300 dp wide with a multiplier of 1.5 gives 450 dp tall.
    ThemedImage(
        modifier = Modifier
            .width(maxWidth)
            .height(maxWidth * (theme?.heightMultiplier ?: 1.0f)),
        url = product.imageUrl,
        imageTheme = theme?.image
    )
}

// shifts the first product image on the PLP to hint that it can be swiped
internal fun productImageNudge(
    imageSwipeConfig: ImageSwipeConfig?,
    product: ProductState,
    screenOrigin: ScreenOrigin?,
    nudgeOffset: State<Float>,
): GraphicsLayerScope.() -> Unit = {
    if (imageSwipeConfig != null && imageSwipeConfig.useNudge == true && product.isFirstProductInList &&
        screenOrigin == ScreenOrigin.PLP
    ) {
        // All four conditions must hold, or translationX is left untouched. The value is read when
        // the layer block runs, so a changing nudgeOffset slides the image.
        translationX = nudgeOffset.value
    }
}
