/*
 * A callable object that a coroutine launcher can run directly, because it implements the suspend
 * function type that takes a CoroutineScope.
 */
package app.ui.modules

import androidx.compose.runtime.MutableState
import com.dorravex.model.vlayout.VSubscriptionSelector
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the selector's `oneTimeProductOverride` to the composable's
 * callback, together with a callback that updates the local `isLoading` state.
 */
internal class OneTimeOverrideCoroutine(
    private val oneTimeProductOverride: (String, () -> Unit) -> Unit,
    private val subscribeModule: VSubscriptionSelector,
    private val isLoading: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Precondition: oneTimeProductOverride must be set, or !! throws NullPointerException
        // before the callback runs.
        val selectedOneTimeSfcc = subscribeModule.oneTimeProductOverride!!
        // Clearing isLoading is left to the callee, which may invoke this callback after the block
        // has returned.
        val finishedCallback = { isLoading.value = false }
        oneTimeProductOverride(selectedOneTimeSfcc, finishedCallback)
    }
}
