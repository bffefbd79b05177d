/*
 * One page of a product cell's image gallery (the swiper's page content: modifier, image url,
 * composer, changed) inside the cell's box. Kind 6 is the account screens' product cell: the image
 * fills the page's width and is as tall as the box is wide times the theme's height multiplier
 * (1 without one), in the cell theme's image style; without a multiplier it is sized to the screen.
 */
package app.cellscope

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.UrlImage
import com.dorravex.model.theme.plp.ProductCellTheme

class CellScopeLambda(
    private val scope: BoxScope,
    private val theme: ProductCellTheme?,
    private val kind: Int,
) : (Modifier, String, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, url: String, composer: Composer, changed: Int) {
        when (kind) {
            6 -> composeIn(composer) {
                val multiplier = theme?.heightMultiplier
                val width = (scope as? BoxWithConstraintsScope)?.maxWidth
                val sized = modifier.fillMaxWidth(1f)
                UrlImage(
                    modifier = if (width != null) sized.height(width * (multiplier ?: 1f)) else sized,
                    url = url,
                    theme = theme?.image,
                    resizeToScreen = multiplier == null,
                )
            }
        }
    }

    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
