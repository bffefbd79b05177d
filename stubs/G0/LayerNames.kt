/* Bridge (Compose ui graphics, not a stand-in): `G0.M_2` = GraphicsLayerScope (`t(shape)` sets shape, `c(clip)` sets clip), `G0.h_2` = Path (`k(offset)` = translate by the packed Offset). */
package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

typealias M_2 = GraphicsLayerScope
typealias h_2 = Path

fun GraphicsLayerScope.t(shape: Shape) { this.shape = shape }

fun GraphicsLayerScope.c(clip: Boolean) { this.clip = clip }

fun Path.k(offset: Long) = translate(Offset(offset))
