/*
 * Bridge (Compose ui unit, not a stand-in): on IntRect `a`/`b`/`c`/`d` = left/top/right/bottom.
 */
package t6

import androidx.compose.ui.unit.IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom
