/*
 * Suspends while the interaction flow runs, feeding each item to an InteractionCollector made from
 * 15, the handler and the scope, and throws if the source is not an InteractionSourceState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.callbacks2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceState
import app.wishlist.InteractionCollector

// Collects the source's interactions and hands each one to [handler].
suspend fun StateCollectContinuation(scope: CoroutineScope, source: MutableInteractionSource, handler: IntHolder) {
    val flow = (source as InteractionSourceState).interactions
    flow.collect(InteractionCollector(15, handler, scope))
}
