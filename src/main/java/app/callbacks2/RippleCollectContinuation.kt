/*
 * Uses the same collection loop as the handler variant, but the collector gets 16 and the node
 * itself, and the node's o must be an InteractionSourceState or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.callbacks2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceState
import androidx.compose.material.ripple.RippleNode
import app.wishlist.InteractionCollector

// Collects the node's interactions and hands each one to the node.
suspend fun RippleCollectContinuation(scope: CoroutineScope, node: RippleNode) {
    val flow = (node.o as InteractionSourceState).interactions
    flow.collect(InteractionCollector(16, node, scope))
}
