/*
 * What CodeHolder kind 18's effect returns (kind 13 here): it holds the fragment and the state it
 * was built with. What leaving the composition undoes is not known (the first commit has no body
 * for it and no other caller), so dispose changes nothing.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment

class EffectDisposer(
    val kind: Int,
    val fragment: Fragment,
    val state: MutableState<*>,
) : DisposableEffectResult {

    override fun dispose() {
    }
}
