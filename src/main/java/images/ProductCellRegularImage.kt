/*
 * A product cell's image as a plain picture: the gallery page's image in the cell theme's image
 * style, cropped to fill the page.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ThemedImage
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductCellImageScope.ProductCellRegularImage(theme: ProductCellTheme?) {
    ThemedImage(
        modifier = modifier,
        url = url,
        imageTheme = theme?.image,
        contentScale = ContentScale.Crop,
    )
}
