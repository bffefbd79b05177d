/*
 * The dispose step of a dialog destination's effect (navigation-compose's DialogHost; app.bundle.ComposeLambda2
 * case 9): once the dialog leaves the composition its entry's transition is completed on the dialog
 * navigator and the entry is taken out of the list of dialogs still to dispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class AnimatedVisibilityState(
    private val navigator: DialogNavigator,
    private val entry: NavBackStackEntry,
    private val dialogsToDispose: SnapshotStateList<NavBackStackEntry>,
) : DisposableEffectResult {
    override fun dispose() {
        navigator.onTransitionComplete(entry)
        dialogsToDispose.remove(entry)
    }
}
