/*
 * The clickable modifier in the call form the decompiled composables of app/helpers/AppHelpers.kt
 * use (Modifier.clickable with its defaults).
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    /** modifier that runs onClick when clicked; a missing modifier is the empty one. */
    @JvmStatic
    fun clickable(modifier: Modifier?, onClick: Function0<*>): Modifier = (modifier ?: Modifier).clickable { onClick() }
}
