/*
 * Bridge (R8-merged helper class under a minified name; obfuscated-names.md `H7.c_2`): `a` is
 * Compose material's Divider(modifier, color, thickness, startIndent) in its compiled form; bits 2
 * and 3 of the defaults mask leave thickness and start indent at Divider's defaults. Other members of
 * the bag (Room flow, reflection, flow operators) are not called by the tree yet; add them here.
 */
package H7

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            when {
                defaults and 12 == 12 -> Divider(modifier, color)
                defaults and 4 != 0 -> Divider(modifier, color, startIndent = startIndent.dp)
                defaults and 8 != 0 -> Divider(modifier, color, thickness = thickness.dp)
                else -> Divider(modifier, color, thickness.dp, startIndent.dp)
            }
        }
}
