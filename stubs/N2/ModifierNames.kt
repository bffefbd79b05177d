/*
 * Bridge (Compose ui, R8 name; not a stand-in): `N2.f` = Modifier.alpha(alpha) (graphicsLayer
 * alpha), as app.product.cell's ProductCellContent2 fades the out-of-stock overlay with 0.5f.
 * Which one-float modifier `f` is was read from that one use (medium confidence).
 */
package N2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.f(alpha: Float): Modifier = alpha(alpha)
