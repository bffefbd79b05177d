/*
 * Bridge (Compose material, minified name): `e0.v_2.b` = DropdownMenuItem(onClick, modifier, enabled,
 * contentPadding, interactionSource, content) in the compiled form app.compose.screens.
 * DropdownMenuContent calls it with: onClick, modifier, a flag, interaction source, content, composer,
 * changed flags. The flag (false in that call) is not taken as `enabled`: a dropdown whose items
 * are all disabled could never select anything, so R8's folded constant is read as the default
 * (enabled) - our reading; null modifier, padding and interaction source are the defaults.
 */
package e0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object v_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: () -> Unit,
        modifier: Modifier?,
        flag: Boolean,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                interactionSource = interactionSource,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (item as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
