/*
 * Compose's layout node (LayoutTreeNode) and the lookup of the layout node a modifier node is
 * attached to, as DispatchingAction's focus walk uses them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

internal typealias LayoutTreeNode = LayoutNode

internal object NodeLookup {
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
