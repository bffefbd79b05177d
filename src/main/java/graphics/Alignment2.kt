/*
 * The unspecified colour as a raw Color value (Color.Unspecified), the tint app.ui.compose2.IconLambda
 * gives its icon when the theme has no colour.
 */
package graphics

import androidx.compose.ui.graphics.Color

object Alignment2 {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}
