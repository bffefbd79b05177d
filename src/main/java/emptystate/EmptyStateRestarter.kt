/*
 * Restarts ComposeHelpers.EmptyStateContent with the arguments of its last pass, onClick as
 * resolved from the defaults (the recompose scope's block; kind 14).
 */
package emptystate

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme


class EmptyStateRestarter(
    private val modifier: Modifier,
    private val theme: EmptyStateTheme?,
    private val message: String?,
    private val buttonLinker: Function1<Any?, Unit>,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ComposeHelpers.EmptyStateContent(modifier, theme, message, buttonLinker, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
