/*
 * Where a corner tag sits in the product image's box: along the top edge, at the start for Left,
 * Start or no alignment, in the middle for Center and at the end for Right or End.
 */
package app.align

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as TagAlignment

fun alignWithin(scope: BoxScope, alignment: TagAlignment?): Modifier = with(scope) {
    Modifier.align(
        when (alignment) {
            TagAlignment.Center -> Alignment.TopCenter
            TagAlignment.Right, TagAlignment.End -> Alignment.TopEnd
            else -> Alignment.TopStart
        }
    )
}
