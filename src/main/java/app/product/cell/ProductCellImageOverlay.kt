/*
 * A gallery page of the product cell image (the content app.ui.content.ScreenContentLambda kind 0
 * hands ProductCellImageContent): the page's image in the cell theme's image style, full width and
 * as tall as the cell's width times the theme's height multiplier (1 when unset), as the swiper page
 * image of app.ui.compose.ProductCellImageContent is drawn.
 */
package app.product.cell

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import app.compose.screens.ThemedImage
import com.dorravex.model.theme.plp.ProductCellTheme
import images.ProductCellImageScope

@Composable
fun ProductCellImageScope.ProductCellImageOverlay(theme: ProductCellTheme?, scope: BoxWithConstraintsScope) {
    ThemedImage(
        modifier = modifier.fillMaxWidth().height(scope.maxWidth * (theme?.heightMultiplier ?: 1.0f)),
        url = url,
        imageTheme = theme?.image,
    )
}
