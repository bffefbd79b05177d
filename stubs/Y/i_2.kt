/* Bridge (Compose foundation, not a stand-in): `Y.i_2` = RoundedCornerShapeKt; `b(size)` = RoundedCornerShape(size.dp). */
package Y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
