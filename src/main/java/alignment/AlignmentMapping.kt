/*
 * The Compose alignment of a config alignment along the top edge of a product image (the corner a
 * corner tag names): left/start, center, right/end; no alignment is the top start.
 */
package alignment

import androidx.compose.ui.Alignment
import com.dorravex.model.config.Alignment as ConfigAlignment

/** Top start, top center or top end, as in AlignmentKt.align. */
fun ConfigAlignment?.toAlignment(): Alignment = when (this) {
    ConfigAlignment.Center -> Alignment.TopCenter
    ConfigAlignment.Right, ConfigAlignment.End -> Alignment.TopEnd
    else -> Alignment.TopStart
}
