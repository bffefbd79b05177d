/*
 * The conditional modifier of app.ui.modifiers.conditional in the call form the decompiled
 * composables of app.ui.helpers.ComposeHelpers use: ifTrue is applied when condition holds,
 * otherwise ifFalse when one is given.
 */
package bordermods

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.conditional

object ConditionalModifiers {
    @JvmStatic
    fun thenIf(
        modifier: Modifier,
        condition: Boolean,
        ifFalse: Function1<Modifier, Modifier>?,
        ifTrue: Function1<Modifier, Modifier>,
    ): Modifier {
        val falseBranch: (@Composable Modifier.() -> Modifier)? = if (ifFalse == null) null else { { ifFalse(this) } }
        return modifier.conditional(condition, falseBranch) { ifTrue(this) }
    }
}
