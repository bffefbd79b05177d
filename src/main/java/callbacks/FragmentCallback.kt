/*
 * A fragment's plain callback, as ChatScreenLambda builds it (kind 14 for the information page,
 * kind 24 for the onboarding's skip; the kind is kept, both act alike). Written from those callers;
 * both leave the screen by popping the fragment's back stack (a guess at what they do).
 */
package callbacks

import androidx.fragment.app.Fragment

class FragmentCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.parentFragmentManager.popBackStack()
    }
}
