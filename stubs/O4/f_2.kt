/* Bridge (Compose UI, not a stand-in): `O4.f_2`, R8 bag; `k(modifier, shape)` = Modifier.clip(shape). */
package O4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
