/*
 * Material's IconButton in the compiled argument order the decompiled lambdas of app/bundle call
 * it in, holding their Composer: change flags, tap, composer, content, modifier (none: the default)
 * and enabled.
 */
package app.bundle

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconButtonCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, onClick: () -> Unit, composer: Composer, content: @Composable () -> Unit, modifier: Modifier?, enabled: Boolean) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, content = content)
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
