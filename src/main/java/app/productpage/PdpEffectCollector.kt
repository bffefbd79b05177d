/*
 * The product page's state effect: handles the one-off effect of the latest page state (once),
 * the same way as the page's cart events, with the fragment's ComposeView for its messages.
 */
package app.productpage

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.action.SingleUseHolder
import app.base.AbstractBase as CartEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PdpEffectCollector(
    private val pdpState: State<*>,
    private val fragment: ProductFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val effect = mutableStateOf((pdpState.value as PdpState).effect as SingleUseHolder<CartEvent>?)
        fragment.pdpEventEffect(effect, fragment.requireView() as ComposeView).invoke(scope)
    }
}
