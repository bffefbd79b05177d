/*
 * The composed form of a modifier for a node (runtime.ComposeUtils.materialize, i.e.
 * Composer.materialize) under the name app.internal.ComposeLayoutFunction calls it by.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

object ModifierResolver {
    @JvmStatic
    fun resolve(composer: Composer, modifier: Modifier): Modifier = ComposeUtils.materialize(composer, modifier)
}
