/*
 * Bridge (Coil 2, not a stand-in): `G4.v_2.v(bitmap)` = Coil's internal allocationByteCountCompat,
 * the size a bitmap is cached under (allocationByteCount on API 19+). `b` = material's Surface
 * (SurfaceKt, R8 merged here) in its compiled form; defaults bits 3 and 4 leave contentColor and
 * border to their defaults.
 */
package G4

import android.graphics.Bitmap

object v_2 {
    @JvmStatic
    fun v(bitmap: Bitmap): Int = bitmap.allocationByteCount

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long,
        border: androidx.compose.foundation.BorderStroke?, elevation: Float, content: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val surfaceColor = androidx.compose.ui.graphics.Color(color.toULong())
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material.Surface(
                modifier = modifier,
                shape = shape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) androidx.compose.material.contentColorFor(surfaceColor)
                    else androidx.compose.ui.graphics.Color(contentColor.toULong()),
                border = if (defaults and 16 != 0) null else border,
                elevation = androidx.compose.ui.unit.Dp(elevation),
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 1)
    }
}
