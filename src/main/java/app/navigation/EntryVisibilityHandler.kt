/*
 * Callback for a single back stack entry. The two Ref flags are shared objects, so the code that
 * created this handler sees both set to true after the call. The entry is popped with the stored
 * popUp choice and saved state.
 */
package app.navigation

import app.navigation.SavedBackStackStates as s
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry

/** Marks both flags and pops the given entry from the host's back stack. */
class EntryVisibilityHandler(
    val startedFlag: Ref.BooleanRef,
    val restoredFlag: Ref.BooleanRef,
    val host: NavControllerBackStack,
    val popUp: Boolean,
    val savedState: s,
) : Function1<NavBackStackEntry, Unit> {
    override fun invoke(entry: NavBackStackEntry) {
        startedFlag.element = true
        restoredFlag.element = true
        host.popEntry(entry, popUp, savedState)
    }
}
