/*
 * What ComposeLambdaSwitch kind 18's effect returns (kind 8 here, the only one): when the effect
 * leaves the composition, the navigation state holder keeps the state's last value.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import navstate.NavStateHolder

class DisposableEffectLambda(
    private val kind: Int,
    private val state: State<*>,
    private val holder: NavStateHolder,
) : DisposableEffectResult {

    override fun dispose() {
        holder.savedState = state.value
    }
}
