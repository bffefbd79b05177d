/*
 * Recomposes one of AppHelpers' icon buttons with the arguments it was first called with: kind 0
 * is iconButton, any other kind largeIconButton.
 */
package iconbuttons

import androidx.compose.runtime.Composer
import app.helpers2.AppHelpers
import runtime.ComposeUtils

class IconButtonRestart(
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        if (kind == 0) {
            AppHelpers.iconButton(visible, onClick, composer, flags)
        } else {
            AppHelpers.largeIconButton(visible, onClick, composer, flags)
        }
    }
}
