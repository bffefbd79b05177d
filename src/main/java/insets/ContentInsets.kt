/* The scaffold's content window insets and the padding built from them (foundation-layout's WindowInsets/PaddingValues). */
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias ContentInsets = WindowInsets

/** The insets as padding values in the given density (WindowInsets.asPaddingValues). */
fun InsetsPaddingValues(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)

/** Fixed padding on the four sides; top and bottom come as the Float a decompiled Dp is kept in. */
fun FixedPadding(start: Dp, top: Float, end: Dp, bottom: Float): PaddingValues =
    PaddingValues(start = start, top = top.dp, end = end, bottom = bottom.dp)
