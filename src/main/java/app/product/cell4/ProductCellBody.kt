/*
 * The body of ProductCellUi.productCell: the product's image gallery (images.ProductCellImageContent,
 * each page in the cell theme's image style), then the caller's content over it, handed the cell's
 * theme, product, screen and options.
 */
package app.product.cell4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.ProductCellImageContent
import images.ProductCellRegularImage

/** A product cell's content slot: modifier, theme, product, screen and options. */
typealias ProductCellContent = @Composable (Modifier, ProductCellTheme?, ProductState, ScreenOrigin, ProductCellOptions) -> Unit

@Composable
internal fun ProductCellBody(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: ScreenOrigin,
    content: ProductCellContent,
) {
    ProductCellImageContent(state, screenOrigin, options, theme?.imageSwipeConfig) { ProductCellRegularImage(theme) }
    content(Modifier, theme, state, screenOrigin, options)
}
