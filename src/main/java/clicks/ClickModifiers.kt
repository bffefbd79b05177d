/*
 * The click modifier that the decompiled composables of app.ui.helpers.ComposeHelpers attach.
 */
package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable { onClick.invoke() }
}
