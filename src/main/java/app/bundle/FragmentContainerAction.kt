/*
 * Forwards one argument to the host, chosen by kind: kind 2 builds a FragmentContainerView whose
 * id is host's value, and every other kind turns the argument into an Int for host's value. The host
 * must be an f0_2, or every branch throws.
 */
package app.bundle

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentContainerView
import kotlin.Unit
import androidx.compose.runtime.IntState as Y_2
import androidx.compose.runtime.MutableIntState as f0_2

class FragmentContainerAction(val host: Y_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (host as f0_2).intValue = (p as LayoutCoordinates).size.height - 16
            Unit
        }
        1 -> {
            (host as f0_2).intValue = (p as LayoutCoordinates).size.height - 16
            Unit
        }
        2 -> {
            FragmentContainerView(p as Context).also { it.setId((host as f0_2).intValue) }
        }
        3 -> {
            (host as f0_2).intValue = (p as IntSize).height
            Unit
        }
        4 -> {
            (host as f0_2).intValue = p as Int
            Unit
        }
        else -> {
            (host as f0_2).intValue = p as Int
            Unit
        }
    }
}
