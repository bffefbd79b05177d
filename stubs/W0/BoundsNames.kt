/* Bridge (Compose ui layout, not a stand-in): `W0.h0.f(coordinates)` = LayoutCoordinates.boundsInWindow(). */
package W0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object h0 {
    /** MultiMeasureLayout(modifier, content, measurePolicy): the layout of an inline ConstraintLayout. */
    @JvmStatic
    @Suppress("DEPRECATION")
    @androidx.compose.runtime.Composable
    fun a(
        modifier: androidx.compose.ui.Modifier,
        content: androidx.compose.runtime.internal.ComposableLambda,
        measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
    ) {
        androidx.compose.ui.layout.MultiMeasureLayout(modifier, { content.invoke(androidx.compose.runtime.currentComposer, 0) }, measurePolicy)
    }

    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
