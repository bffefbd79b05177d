/*
 * stringResource as the code written against the compiled app calls it with an explicit composer:
 * the string is read inside its own replace group.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ComposeStrings {
    /**
     * The string [id] read with [stringComposer] inside a replace group keyed [key] on [composer];
     * [movable] is the end flag the callers pass (false: an ordinary replace group).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringInGroup(composer: Composer, key: Int, id: Int, stringComposer: Composer, movable: Boolean): String {
        composer.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(id) }
        val text = (read as (Composer, Int) -> String)(stringComposer, 0)
        composer.endReplaceGroup()
        return text
    }
}
