/*
 * The lifecycle observer SwitchChangeHandler kind 2 registers on a dialog's back stack entry (the
 * navigation library's dialog host keeps its visible-dialog list this way): a started entry is
 * added to the list once, a stopped one removed; in inspection (preview) mode the entry is added
 * on any event.
 */
package app.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavEntryObserver(
    private val isInspecting: Boolean,
    private val dialogs: MutableList<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (isInspecting && !dialogs.contains(entry)) {
            dialogs.add(entry)
        }
        if (event == Lifecycle.Event.ON_START && !dialogs.contains(entry)) {
            dialogs.add(entry)
        }
        if (event == Lifecycle.Event.ON_STOP) {
            dialogs.remove(entry)
        }
    }
}

/**
 * What SwitchChangeHandler kind 2's effect returns (kind 7, the only one): leaving the composition
 * takes the observer off the entry's lifecycle.
 */
class DisposableEffectLambda(
    private val kind: Int,
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver,
) : androidx.compose.runtime.DisposableEffectResult {

    override fun dispose() {
        entry.lifecycle.removeObserver(observer)
    }
}
