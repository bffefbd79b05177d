/* Bridge (Compose ui geometry, not a stand-in): on Rect, `c` = right (RectNames.kt has a and b). */
package F0

import androidx.compose.ui.geometry.Rect

val Rect.c: Float get() = right
