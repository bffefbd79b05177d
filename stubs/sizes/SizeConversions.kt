/* Bridge (Compose ui-unit): an integer size as a float size (IntSize.toSize). */
package sizes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object SizeConversions {
    @JvmStatic
    fun toSize(size: IntSize): Size = size.toSize()
}
