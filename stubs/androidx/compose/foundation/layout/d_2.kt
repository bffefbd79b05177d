/*
 * Bridge (Compose foundation layout, not a stand-in): `androidx.compose.foundation.layout.d_2` =
 * SizeKt (obfuscated-names.md); sizes are the Dp values as the compiled code passes them (Float).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** heightIn(min.dp, max.dp) (AccountThemeContent: 56, 56 for a 56-high bar) */
    @JvmStatic
    fun h(min: Float, max: Float, modifier: Modifier): Modifier = modifier.heightIn(min.dp, max.dp)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp) */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width.dp) */
    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(size.dp) */
    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** requiredSize(size.dp) (obfuscated-names.md: the single-Dp size modifier other than width/height/size) */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** wrapContentSize(align); the mask's bit 0 leaves the alignment at its default (Center), bit 1 unbounded at false. */
    @JvmStatic
    fun w(modifier: Modifier, align: androidx.compose.ui.Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) androidx.compose.ui.Alignment.Center else align)

    /**
     * wrapContentHeight() (obfuscated-names.md: the one-argument size helper, probably
     * wrapContentHeight; app.bundle.BundleContentLambda's navigation bar box).
     */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); the mask's bits 0-3 leave those at their default, Unspecified. */
    @JvmStatic
    fun s(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
            if (defaults and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
            if (defaults and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
        )
}
