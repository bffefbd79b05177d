/*
 * Dp comparison as the decompiled composables of app.ui.helpers.ComposeHelpers use it (two dp
 * values given as floats).
 */
package units

import androidx.compose.ui.unit.Dp

object DpMath {
    @JvmStatic
    fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
