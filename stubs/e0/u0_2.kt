/*
 * Bridge (Compose material, not a stand-in): `e0.u0_2` = IconButtonKt; `a` = IconButton in the
 * compiled argument order the decompiled callers use (change flags, tap, composer, content,
 * modifier, enabled), handed on to app.bundle.IconButtonCalls, which reads it the same way.
 */
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, onClick: Function0<*>, composer: Composer, content: @Composable () -> Unit, modifier: Modifier?, enabled: Boolean) =
        app.bundle.IconButtonCalls.a(changed, onClick as () -> Unit, composer, content, modifier, enabled)
}
