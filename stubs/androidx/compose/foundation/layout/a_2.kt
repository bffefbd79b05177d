/*
 * Bridge (Compose foundation layout, not a stand-in): `androidx.compose.foundation.layout.a_2`, R8's
 * merge of PaddingKt, OffsetKt... (obfuscated-names.md); Dp values as the compiled code passes them.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(start, top, end, bottom); the trailing mask marks sides left at their default, 0.dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(all.dp) */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** offset(x.dp, y.dp) (arguments as R8 left them: x, y, modifier) */
    @JvmStatic
    fun j(x: Number, y: Number, modifier: Modifier): Modifier = modifier.offset(x.toFloat().dp, y.toFloat().dp)

    /** calculateStartPadding(layoutDirection) */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.Dp =
        padding.calculateStartPadding(layoutDirection)

    /** calculateEndPadding(layoutDirection) */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.Dp =
        padding.calculateEndPadding(layoutDirection)

    /** padding(horizontal, vertical); the mask's bits 0-1 leave those at their default, 0.dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(horizontal.dp, vertical.dp) (arguments as R8 left them: horizontal, vertical, modifier) */
    @JvmStatic
    fun m(horizontal: Number, vertical: Number, modifier: Modifier): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)
}
