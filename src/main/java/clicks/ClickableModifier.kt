/*
 * The click modifier that labels.ThemedSlotRenderer attaches to its top bar icon.
 */
package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickableModifier {
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }

    /** The same click modifier under the name the image showcase calls. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
}
