/*
 * A tap handler on a modifier, in the call form app/bundle/ComposeLambda uses (Modifier.clickable).
 */
package click

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
