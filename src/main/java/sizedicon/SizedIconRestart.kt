/*
 * Recomposes AppHelpers.sizedIconButton with the arguments it was first called with.
 */
package sizedicon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import runtime.ComposeUtils

/**
 * Keeps one sizedIconButton call's arguments so Compose can replay that call when it restarts the
 * group.
 */
class SizedIconRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val visible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The or 1 sets the lowest changed bit, which marks the replay as forced.
        AppHelpers.sizedIconButton(ComposeUtils.updateChangedFlags(changed or 1), onClick, composer, modifier, visible)
    }
}
