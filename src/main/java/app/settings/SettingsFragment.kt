/*
 * What the settings screen's navigation bar reads from its fragment (ComposeLambda kind 7): the
 * screen mode (the bar shows in NORMAL mode only) and the button linker of the bar's buttons. The
 * settings fragment implements it.
 */
package app.settings

import androidx.compose.runtime.State
import app.navigation.ScreenMode
import linking.ButtonLinker

interface SettingsFragment {
    val screenModeState: State<ScreenMode>
    val buttonLinker: ButtonLinker
}
