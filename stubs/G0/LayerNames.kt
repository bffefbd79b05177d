/* Bridge (Compose ui graphics, not a stand-in): on GraphicsLayerScope `t(shape)` sets shape, `c(clip)` sets clip; on Path `k(offset)` = translate by the packed Offset. */
package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

fun GraphicsLayerScope.t(shape: Shape) { this.shape = shape }

fun GraphicsLayerScope.c(clip: Boolean) { this.clip = clip }

fun Path.k(offset: Long) = translate(Offset(offset))
