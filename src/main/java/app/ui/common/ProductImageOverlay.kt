/*
 * One page of a product cell's image pager: the page's image in the cell theme's image style,
 * cropped to the page (no wider than [maxWidth] when that is given); a tap hands the product on.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.compose.screens.ThemedImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductImagePage.ProductImageOverlay(
    theme: ProductCellTheme?,
    maxWidth: Dp = Dp.Unspecified,
    onClick: (ProductState) -> Unit,
) {
    ThemedImage(
        modifier = modifier.widthIn(max = maxWidth).clickable { onClick(state) },
        url = url,
        imageTheme = theme?.image,
        contentScale = ContentScale.Crop,
    )
}
