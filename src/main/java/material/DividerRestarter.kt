/*
 * Restarts ComposeHelpers.Divider with the values of its last pass (the recompose scope's block).
 */
package material

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.ui.Modifier


/**
 * Keeps every argument of one Divider pass so that the recompose scope can rerun Divider with the
 * same values.
 */
class DividerRestarter(
    private val modifier: Modifier,
    private val color: Long,
    private val thickness: Float,
    private val startIndent: Float,
    private val changed: Int,
    private val defaults: Int
) : kotlin.Function2<Composer, Int, Unit> {
    /**
     * The Int the scope passes is ignored; the flags come from the captured changed value instead.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // The bitwise or sets bit 0 of changed before updateChangedFlags adjusts the flags for
        // this rerun.
        ComposeHelpers.Divider(modifier, color, thickness, startIndent, composer, updateChangedFlags(changed or 1), defaults)
    }
}
