/*
 * Bridge (Compose foundation SizeKt under R8 names, not a stand-in), in the extension form
 * app.product.cell's ProductCellContent2 imports them (`d_2.t`/`d_2.g` are the static forms):
 * `t` = width, `g` = height.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** width(width) */
fun Modifier.t(width: Dp): Modifier = width(width)

/** height(height) */
fun Modifier.g(height: Dp): Modifier = height(height)
