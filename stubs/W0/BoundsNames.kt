/* Bridge (Compose ui layout, not a stand-in): `W0.h0.f(coordinates)` = LayoutCoordinates.boundsInWindow(). */
package W0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object h0 {
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
