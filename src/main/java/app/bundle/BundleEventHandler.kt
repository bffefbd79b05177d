/*
 * The bundle screen's (ScreenLambda kind 0) effect on the state's event: an add-to-basket result
 * is handed to the basket helper and the screen closes, as BundleAddToBasketAction does.
 */
package app.bundle

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BundleEventHandler(
    private val state: State<*>,
    private val fragment: ProductBundleFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BundleAddToBasketAction(mutableStateOf(state.value as ViewState), fragment).invoke(scope)
    }
}
