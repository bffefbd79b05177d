/*
 * Bridge (Compose ui graphics, R8 name; not a stand-in): `G0.a` = RectangleShape (as `G0.L_2.a`),
 * the shape app.product.cell's ProductCellContent2 fills its out-of-stock overlay in.
 */
package G0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

val a: Shape = RectangleShape
