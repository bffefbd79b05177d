/*
 * Places a child of a box scope by the config's horizontal alignment, along the top edge (the
 * corner of a product image that a corner tag names): left/start, center, right/end.
 */
package alignment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as ConfigAlignment

object AlignmentKt {
    fun align(scope: BoxScope, alignment: ConfigAlignment?): Modifier = with(scope) {
        Modifier.align(
            when (alignment) {
                ConfigAlignment.Center -> Alignment.TopCenter
                ConfigAlignment.Right, ConfigAlignment.End -> Alignment.TopEnd
                else -> Alignment.TopStart
            }
        )
    }
}
