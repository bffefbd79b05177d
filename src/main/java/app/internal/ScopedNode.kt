/*
 * A modifier node whose coroutine scope SwitchedLambda kind 3 launches a block in (ScopedNode =
 * Compose's Modifier.Node, `nodeScope()` its coroutine scope), and that block (NodeLaunchBlock, a
 * suspend block built with the node and no continuation yet). What the node runs is not known: the
 * first commit has no body for it and no other caller, so the block returns at once.
 */
package app.internal

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias ScopedNode = Modifier.Node

fun Modifier.Node.nodeScope(): CoroutineScope = coroutineScope

@Suppress("UNUSED_PARAMETER")
class NodeLaunchBlock(val node: Modifier.Node, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
