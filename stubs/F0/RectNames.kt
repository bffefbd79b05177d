/* Bridge (Compose ui geometry, not a stand-in): on Rect, `a` = left and `b` = top. */
package F0

import androidx.compose.ui.geometry.Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
