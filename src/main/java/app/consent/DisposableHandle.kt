/*
 * What ComposeLambdaSwitch kind 10's effect returns (kind 4 here, the only one): when the effect
 * leaves the composition, the store's event callback is detached.
 */
package app.consent

import androidx.compose.runtime.DisposableEffectResult
import store.StateHolderEffect

class DisposableHandle(
    private val store: StateHolderEffect,
    private val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        store.eventCallback = null
    }
}
