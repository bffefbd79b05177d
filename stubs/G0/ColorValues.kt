/* Bridge (Compose graphics, not a stand-in): the default background shape (RectangleShape) under the name xh.ProductCellComposable uses. */
package G0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorValues {
    @JvmField
    val defaultValue: Shape = RectangleShape
}
