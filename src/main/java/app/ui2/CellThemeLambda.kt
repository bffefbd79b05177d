/*
 * Wraps an optional list-cell theme and uses it to size a modifier by the theme's image width,
 * with the behaviour chosen by ordinal. It also draws an inset divider.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.ListCellTheme
import app.ui.border.applyBorderInset
import androidx.compose.material.Divider as SeparatorLine
import app.support2.AppUtils

class CellThemeLambda(
    private val theme: ListCellTheme?,
    private val ordinal: Int,
) {
    // Both ordinals keep the modifier when no image width is set (the theme may be null).
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val imageSize = theme?.image?.width
        return when (ordinal) {
            // Example: an image width of 40 gives width(40.dp), and a null width leaves the
            // modifier unchanged.
            0 -> imageSize?.let { modifier.width(it.dp) } ?: modifier
            else -> imageSize?.let { modifier.width(it.dp) } ?: modifier
        }
    }

    @Composable
    fun LazyItemScope.Divider() {
        // The divider spans 30% of the available width. With a null theme, no border style is
        // passed to the inset.
        val fillModifier = Modifier.fillMaxWidth(0.3f)
        SeparatorLine(fillModifier.applyBorderInset(theme?.let { AppUtils.selectBorderStyle(it, false) }))
    }

}
