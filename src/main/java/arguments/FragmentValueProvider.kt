/*
 * Reads one argument of a fragment when a lazy value first asks for it: kind 24 is the Instagram
 * post overlay's image URL (POST_ID_EXTRA, as showInstagramPost passes it; empty when missing).
 */
package arguments

import androidx.fragment.app.Fragment

class FragmentValueProvider(val fragment: Fragment, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        else -> fragment.arguments?.getString("POST_ID_EXTRA").orEmpty()
    }
}
