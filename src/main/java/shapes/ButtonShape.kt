/*
 * The shapes buttons and product cells are drawn and clipped with: corners rounded by a radius in
 * dp (0 gives square corners).
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ButtonShape {
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
