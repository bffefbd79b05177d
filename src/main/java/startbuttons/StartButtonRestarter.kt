/*
 * Restarts one of the start screen's buttons of app/helpers/AppHelpers.kt with the arguments of its
 * last pass (the recompose scope's block): kind 0 LoginButton, 1 GuestButton, 2 SignUpButton.
 */
package startbuttons

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

class StartButtonRestarter(
    private val modifier: Modifier?,
    private val theme: LabelTheme?,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> AppHelpers.LoginButton(modifier, theme, onClick, composer, flags)
            1 -> AppHelpers.GuestButton(modifier, theme, onClick, composer, flags)
            else -> AppHelpers.SignUpButton(modifier, theme, onClick, composer, flags)
        }
    }
}
