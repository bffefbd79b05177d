/*
 * Places a product image's corner tag in the cell's box: along the top edge, at the side its
 * configured alignment names (start when none is set).
 */
package app.ui.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as TagAlignment

fun cornerTagModifier(scope: BoxWithConstraintsScope, alignment: TagAlignment?): Modifier =
    with(scope) {
        Modifier.align(
            when (alignment) {
                TagAlignment.Center -> Alignment.TopCenter
                TagAlignment.Right, TagAlignment.End -> Alignment.TopEnd
                else -> Alignment.TopStart
            }
        )
    }
