/*
 * One page of a product cell's image gallery (the swiper's page content: modifier, image url,
 * composer, changed), drawn in the cell theme's image style. Kind 2 is the account screens'
 * product cell: the image fills the page's width.
 */
package app.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import com.dorravex.model.theme.plp.ProductCellTheme

class CellThemeLambda(
    private val theme: ProductCellTheme?,
    private val kind: Int,
) : (Modifier, String, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, url: String, composer: Composer, changed: Int) {
        when (kind) {
            2 -> composeIn(composer) {
                ThemedImage(modifier = modifier.fillMaxWidth(), url = url, imageTheme = theme?.image)
            }
        }
    }

    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
