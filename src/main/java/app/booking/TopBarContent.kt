/*
 * Composable top-bar content that draws a 24-unit image made clickable with a ClickRouterAction.
 * The action is remembered in the composer and rebuilt only when the view model changes.
 */
package app.booking

import androidx.compose.foundation.layout.RowScope as C0_2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.UiKitComposeCalls

class TopBarContent(
    val viewModel: AuthSwitchMaps,
    val index: Int,
) : Function3<C0_2, Composer, Int, Unit> {

    override fun invoke(scope: C0_2, composer: Composer, changed: Int) {
        // Both outcomes are non-zero, so ClickRouterAction always takes its go-back branch: 0
        // gives 3, and anything else gives 4.
        val actionIndex = when (index) {
            0 -> 3
            else -> 4
        }
        // For example, changed = 16 gives 16 and 0x11 = 16, so shouldCompose is false.
        val shouldCompose = (changed and 0x11) != 16
        val composerImpl = composer
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            val painter = UiKitComposeCalls.painterResource(2131231757, composerImpl, 6)
            val modifier = Modifier.size(24.dp)
            val closeAction = composerImpl.changedInstance(viewModel)
            val currentCloseAction = composerImpl.rememberedValue()
            // A new action is built and stored only if the view model changed or the slot is still
            // empty; otherwise the stored one is reused.
            val action: () -> Unit = if (closeAction || currentCloseAction == Composer.Empty) {
                val newAction = ClickRouterAction(viewModel, actionIndex)
                composerImpl.updateRememberedValue(newAction)
                newAction
            } else {
                currentCloseAction as () -> Unit
            }
            ContentComposeCalls.Icon(painter, null, modifier.clickable(onClick = action), Color.Black, composerImpl, 3120, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
