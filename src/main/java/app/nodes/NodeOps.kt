/* Modifier-node helpers of Compose ui under the names the decompiled nodes call. */
package app.nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads as observeNodeReads

object NodeOps {
    /** Runs [block], re-running the node's onObservedReadsChanged when what it read changes. */
    @JvmStatic
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeNodeReads(block)

    /** Marks the node's semantics as changed. */
    @JvmStatic
    fun invalidateNode(node: SemanticsModifierNode) = node.invalidateSemantics()
}
