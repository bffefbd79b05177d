/*
 * Bridge (Compose UI graphics, not a stand-in): `G0.q_2` = Color (its Companion constants as the
 * compiled code reads them: packed values), `G0.L_2` = R8's merge of ColorKt/RectangleShapeKt
 * (obfuscated-names.md). A file reading `q_2.j` imports `G0.j`.
 */
package G0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias q_2 = Color

/** Color.Transparent, packed. */
val Color.Companion.j: Long get() = Color.Transparent.value.toLong()

object L_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape

    /** Color(argb), packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Paint() (AndroidPaint_androidKt), for AppHelpers.drawRenderNode's software layer paint. */
    @JvmStatic
    fun g(): androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()
}
