/*
 * Bridge (Compose ui graphics, not a stand-in): the R8 outlines of graphics top-level functions
 * that AppHelpers.drawRenderNode calls: `c_2.a` = Canvas.nativeCanvas, `o_2.c` = Canvas.clipRect
 * (default Intersect), `j_2.a` = Path(), `A_2.a` = the library's throwIllegalArgumentException
 * (InlineClassHelperKt; ChildLayerDependenciesTracker's precondition).
 */
package G0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

object o_2 {
    @JvmStatic
    fun c(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}

object j_2 {
    @JvmStatic
    fun a(): Path = Path()
}

object A_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
