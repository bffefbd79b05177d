/* Bridge (Compose foundation layout, not a stand-in): `P.e_2`, R8's merge around SpacerKt; `f(composer, modifier)` = Spacer(modifier). */
package P

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn

object e_2 {
    @JvmStatic
    fun f(composer: Composer, modifier: Modifier) = composeIn(composer) { Spacer(modifier) }
}
