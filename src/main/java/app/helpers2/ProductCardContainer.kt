/*
 * The frame of MoEngageUtils.renderProductCard: the cell theme's background and border around the
 * card's content, with the container's own (clickable) modifier.
 */
package app.helpers2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductCardContainer(
    modifier: Modifier,
    theme: ProductCellTheme?,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.applyBackgroundColor(theme?.backgroundColor, theme?.borderStyle)) {
        content()
    }
}
