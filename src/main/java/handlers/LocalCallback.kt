/*
 * A callback that uses a composition local value, as ChatScreenLambda kind 1 builds it (kind 8:
 * the information page's second action with the software keyboard controller). Written from that
 * caller: it hides the keyboard and leaves the page (a guess).
 */
package handlers

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment

class LocalCallback(private val kind: Int, private val local: Any?, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        (local as SoftwareKeyboardController?)?.hide()
        fragment.parentFragmentManager.popBackStack()
    }
}
