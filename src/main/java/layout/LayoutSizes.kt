/*
 * Compose's size and padding modifiers in the call form (modifier first, sizes in dp as plain
 * numbers) that the decompiled composables of app/helpers/AppHelpers.kt use.
 */
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutSizes {
    /** Fills the whole space offered (Modifier.fillMaxSize()). */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** modifier filling fraction of the width offered; a missing modifier is the empty one. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** all dp of padding on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}
