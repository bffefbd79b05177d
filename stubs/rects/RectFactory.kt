/* Bridge (Compose ui-geometry): a rectangle from a packed top-left offset and a size. */
package rects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object RectFactory {
    @JvmStatic
    fun create(packedOffset: Long, size: Size): Rect = Rect(Offset(packedOffset), size)
}
