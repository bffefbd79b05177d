/*
 * Renders one entry of a lazy list of start-screen items, picking one of two image composables by
 * the mode fixed at construction. The instance is called like a composable with the item scope and
 * an index, and the index selects which item's image URL is shown.
 */
package app.lazy

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.compose.screens.UrlImage
import app.onboarding.StartScreenItem

// Mode 0 shows a themed image; any other mode shows an image sized from the screen width.
internal class LazyItemContent(private val mode: Int, private val items: List<StartScreenItem>) {

    /**
     * position must be a valid index into items; in either branch, an out-of-range value throws
     * from the list lookup.
     */
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, position: Int) {
        when (mode) {
            0 -> {
                val currentPosition = position
                ThemedImage(
                    modifier = with(lazyItem) { Modifier.fillParentMaxWidth() },
                    url = items[currentPosition].imageUrl,
                    contentScale = ContentScale.FillWidth
                )
            }
            else -> {
                // The configuration is read only on this branch, and its screenWidthDp is passed
                // as dp, so a 360 dp wide screen gives 360.dp.
                val configuration = LocalConfiguration.current
                val currentPosition = position
                UrlImage(
                    modifier = Modifier.size(configuration.screenWidthDp.dp),
                    url = items[currentPosition].imageUrl,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
