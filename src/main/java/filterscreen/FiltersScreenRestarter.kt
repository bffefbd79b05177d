/*
 * Restarts ComposeHelpers.FiltersScreen with the arguments of its last pass (the recompose scope's
 * block; kind 1).
 */
package filterscreen

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.foundation.layout.PaddingValues


/**
 * Holds every argument of one FiltersScreen pass, with its change word, so the recompose scope can
 * run the same call again.
 */
class FiltersScreenRestarter(
    private val paddingValues: PaddingValues,
    private val filterGroups: List<*>,
    private val onFilterValueClicked: Function2<Any?, Any?, Unit>,
    private val onApplyClicked: Function0<Unit>,
    private val onClearClicked: Function0<Unit>,
    private val onCancelClicked: Function0<Unit>,
    private val changed: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    /**
     * The Int the runtime passes in is not read; the change flags come from the stored word
     * instead.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // `changed or 1` sets bit 0, the force bit, so FiltersScreen runs its body rather than
        // skipping. The result then goes through updateChangedFlags; for example, a stored 6
        // becomes 7 first.
        ComposeHelpers.FiltersScreen(
            paddingValues, filterGroups, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked, composer,
            updateChangedFlags(changed or 1),
        )
    }
}
