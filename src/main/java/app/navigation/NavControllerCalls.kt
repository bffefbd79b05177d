/*
 * The navigation controller as the navigation lambdas and filters name it, and the calls they make
 * on it that the Navigation library keeps private (reached by name, as the library's own code
 * reaches them); the measured size's packed value.
 * The served Navigation keeps an entry's host lifecycle state on the entry itself, so the entry's
 * lifecycle holder works on the entry, and a destination carries its id itself.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.writePrivateField

typealias NavControllerBackStack = NavController

/** The saved states of a popped back stack, top entry first. */
typealias SavedBackStackStates = ArrayDeque<*>

/** Puts [entry] for [destination] on the back stack, after [restoredEntries] (the library's addEntryToBackStack). */
fun NavController.addToBackStack(
    destination: NavDestination,
    args: Bundle?,
    entry: NavBackStackEntry,
    restoredEntries: List<*>,
) {
    val method = declaredMethod(
        NavController::class.java, "addEntryToBackStack",
        NavDestination::class.java,
        Bundle::class.java,
        NavBackStackEntry::class.java,
        List::class.java,
    )
    method.invoke(this, destination, args, entry, restoredEntries)
}

/** Width in the high 32 bits, height in the low 32 bits, as the size packs them. */
val IntSize.packedValue: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

private fun NavController.privateField(name: String): Any? =
    readPrivateField(NavController::class.java, this, name)

/** Back stack ids by destination id of the saved back stacks (the library's backStackMap). */
@Suppress("UNCHECKED_CAST")
val NavController.savedBackStackIds: MutableMap<Int, String?>
    get() = privateField("backStackMap") as MutableMap<Int, String?>

/** The ids of the back stacks whose states are saved. */
@Suppress("UNCHECKED_CAST")
fun NavController.savedKeys(): Set<String> =
    (privateField("backStackStates") as Map<String, *>).keys

/** The lifecycle state of the controller's host (the library's hostLifecycleState). */
var NavController.hostState: Lifecycle.State
    get() = privateField("hostLifecycleState") as Lifecycle.State
    set(value) {
        writePrivateField(NavController::class.java, this, "hostLifecycleState", value)
    }

/** Pops [entry] off the back stack, saving its state into [savedState] when [saveState] is set. */
fun NavController.popEntry(entry: NavBackStackEntry, saveState: Boolean, savedState: ArrayDeque<*>) {
    declaredMethod(
        NavController::class.java, "popEntryFromBackStack",
        NavBackStackEntry::class.java,
        Boolean::class.javaPrimitiveType,
        ArrayDeque::class.java,
    ).invoke(this, entry, saveState, savedState)
}

val NavBackStackEntry.lifecycleHolder: EntryLifecycleHolder
    get() = EntryLifecycleHolder(this)

/** An entry's host lifecycle state, which updateState applies to the entry's lifecycle. */
class EntryLifecycleHolder(private val entry: NavBackStackEntry) {
    var hostLifecycleState: Lifecycle.State
        get() = field().get(entry) as Lifecycle.State
        set(value) = field().set(entry, value)

    fun updateState() = entry.updateState()

    private fun field() =
        declaredField(NavBackStackEntry::class.java, "hostLifecycleState")
}

val NavDestination.info: NavDestination
    get() = this
