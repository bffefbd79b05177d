/*
 * Resolves the composed parts of a modifier in the given composer (Composer.materialize), as the
 * decompiled inline layouts of app/helpers/AppHelpers.kt do before setting a node's modifier.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
