/*
 * Restarts ComposeHelpers.FilterDialog with the values of its last pass (the recompose scope's
 * block), the resolved view model included. kind tags the restart body (22).
 */
package restarters

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import dialogs.DialogViewModel

class DialogRestarter(
    private val changed: Int,
    private val kind: Int,
    private val viewModel: DialogViewModel?,
    private val firstValue: String?,
    private val secondValue: String?,
    private val dismissDialog: () -> Unit
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ComposeHelpers.FilterDialog(viewModel, firstValue, secondValue, dismissDialog, composer, updateChangedFlags(changed or 1))
    }
}
