/*
 * Checks root assets for the splash animation, then either combines state with the font flag into
 * ReadyGate or sets the flag true directly.
 */
package app.startup2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashAssetCheck(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val fontsLoading = viewModel.fontsLoading
        val assetNames = viewModel.context.assets.list("")
        val splashAsset = assetNames?.firstOrNull { it == "splash_fragment_loading.json" }

        // only wait on the combined state when the splash animation is bundled
        if (splashAsset != null) {
            val stateFlow = viewModel.stateFlow
            @Suppress("UNCHECKED_CAST")
            val combined = combine(
                stateFlow,
                fontsLoading,
                StateCombiner(3, null) as suspend (SplashViewState, Boolean) -> Triple<Boolean, Boolean, Boolean>
            )
            // launchIn starts collection in viewModelScope and returns at once, so run does not
            // wait for readiness.
            @Suppress("UNCHECKED_CAST")
            combined
                .onEach(ReadyGate(viewModel, null) as suspend (Triple<Boolean, Boolean, Boolean>) -> Unit)
                .launchIn(viewModel.viewModelScope)
        } else {
            fontsLoading.value = true
        }
    }
}
