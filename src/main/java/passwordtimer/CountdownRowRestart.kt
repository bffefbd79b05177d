/*
 * Recomposes AppHelpers.storePasswordCountdown (the days/hours/minutes/seconds row of the store
 * password screen) with the theme and view state it was first called with.
 */
package passwordtimer

import androidx.compose.runtime.Composer
import app.helpers2.AppHelpers
import app.lock.LockViewState
import com.dorravex.model.config.StorePasswordTheme
import runtime.ComposeUtils

class CountdownRowRestart(
    private val theme: StorePasswordTheme,
    private val changed: Int,
    private val kind: Int,
    private val viewState: LockViewState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.storePasswordCountdown(theme, viewState, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
