/*
 * The product page's event effect: handles the latest cart event the view model sent (once), as
 * pdpEventEffect does, with the page's ComposeView for its messages.
 */
package app.productpage

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.action.SingleUseHolder
import app.base.AbstractBase as CartEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScreenEventCollector(
    private val screenEvent: State<*>,
    private val composeView: ComposeView,
    private val fragment: ProductFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val event = mutableStateOf(screenEvent.value as SingleUseHolder<CartEvent>?)
        fragment.pdpEventEffect(event, composeView).invoke(scope)
    }
}
