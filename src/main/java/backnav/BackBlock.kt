/*
 * The job of a predictive back gesture held by VariantHolder (kind 6): while the callback is
 * enabled, onBack receives the gesture's progress events as a flow from the holder's channel and
 * must collect it to the end. BackCallback is the activity's OnBackPressedCallback.
 */
package backnav

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import app.core.VariantHolder
import channels.EventChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

typealias BackCallback = OnBackPressedCallback

class BackBlock(
    private val callback: BackCallback,
    private val onBack: Function2<*, *, *>,
    private val holder: VariantHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (callback.isEnabled) {
            var completed = false
            @Suppress("UNCHECKED_CAST")
            val handler = onBack as suspend (Flow<BackEventCompat>) -> Unit
            val events = (holder.primary as EventChannel).channel.consumeAsFlow()
                .map { it as BackEventCompat }
                .onCompletion { completed = true }
            handler(events)
            check(completed) { "You must collect the progress flow" }
        }
    }
}
