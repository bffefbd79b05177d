/*
 * Restarts AppHelpers.StartScreen with the arguments of its last pass (the recompose scope's
 * block). kind is the branch the decompiled lambda group selects (5 here).
 */
package startscreen

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.media3.datasource.cache.Cache
import com.dorravex.model.theme.startscreen.StartScreenTheme

class StartScreenRestarter(
    private val items: List<*>,
    private val theme: StartScreenTheme?,
    private val media3Cache: Cache,
    private val onGuestClicked: Function0<*>,
    private val onLoginClicked: Function0<*>,
    private val onSignupClicked: Function0<*>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        AppHelpers.StartScreen(
            items, theme, media3Cache, onGuestClicked, onLoginClicked, onSignupClicked, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
