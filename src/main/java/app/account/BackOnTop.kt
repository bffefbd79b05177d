/*
 * A screen that the router pushes over another (FragmentManager.add) leaves the one below resumed
 * and composed: what that screen stored (a saved customer, a new address) is shown below only
 * when it is read again. whenBackOnTop runs such a read each time this fragment is on top again.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Runs [action] when the back stack changes and this fragment is the top one, while its view lives. */
fun Fragment.whenBackOnTop(action: () -> Unit) {
    val manager = parentFragmentManager
    val listener = FragmentManager.OnBackStackChangedListener {
        if (manager.fragments.lastOrNull() === this) action()
    }
    manager.addOnBackStackChangedListener(listener)
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) manager.removeOnBackStackChangedListener(listener)
    })
}
