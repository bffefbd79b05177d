/*
 * The icon inside the basket's stock-status toggle buttons (app/basket2/StockStatusContent.kt kinds
 * 1 to 4 build it with indices 0 to 3): the given painter as an icon without a content description.
 */
package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

class IconContent(private val painter: Painter, private val index: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(painter, contentDescription = null) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
