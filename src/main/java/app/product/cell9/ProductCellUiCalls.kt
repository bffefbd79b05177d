/*
 * The product cell parts xh.ProductCellComposable calls, in its call form (the Composer, the change
 * flags, the default mask): the image box (the product's images in the cell's gallery, drawn with
 * the cell theme's image and the given scale, at the given alignment) and the buttons
 * (ProductCellActions, the wishlist flag as its `enabled`). ProductCellUi is this package's file
 * facade for Java, so Kotlin reaches these under ProductCellUiCalls. The image box's first two and
 * tenth parameters are left at their defaults by the one caller and are not read.
 */
package app.product.cell9

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ThemedImage
import app.compose.screens.composeIn
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.ProductCellImageContent

object ProductCellUiCalls {
    @JvmStatic
    fun productImage(
        unused0: Any?,
        unused1: Any?,
        modifier: Modifier,
        contentScale: ContentScale,
        alignment: Alignment,
        theme: ProductCellTheme?,
        state: ProductState,
        screenOrigin: ScreenOrigin,
        options: ProductCellOptions,
        unused9: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Box(modifier = modifier, contentAlignment = alignment) {
            ProductCellImageContent(state, screenOrigin, options, theme?.imageSwipeConfig) {
                ThemedImage(modifier = this.modifier, url = url, imageTheme = theme?.image, contentScale = contentScale)
            }
        }
    }

    @JvmStatic
    fun productCellButtons(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        shouldShowWishlistIcon: Boolean,
        onQuantityUpdated: Function2<ProductState, Int, Unit>,
        onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>,
        onNumberPickerClicked: Function1<ProductState, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        ProductCellActions(
            modifier, state, options, theme, shouldShowWishlistIcon, onQuantityUpdated, onAddToWishlistClicked,
            onAddToBasketClicked, onNumberPickerClicked,
        )
    }
}
