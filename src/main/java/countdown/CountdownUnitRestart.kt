/*
 * Recomposes AppHelpers.countdownUnit (one number and label of the store-password countdown) with
 * the arguments it was first called with.
 */
package countdown

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import com.dorravex.model.config.StorePasswordTheme
import runtime.ComposeUtils

class CountdownUnitRestart(
    private val modifier: Modifier,
    private val label: String,
    private val value: Long,
    private val theme: StorePasswordTheme,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.countdownUnit(modifier, label, value, theme, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
