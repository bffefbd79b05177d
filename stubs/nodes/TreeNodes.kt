/*
 * A node that reports its transform matrix to its owner while attached (app.dispatch.ActionLambda
 * kind 12), and alignment lines (Compose's AlignmentLine). Written from that one caller: the node
 * and owner types are plain interfaces.
 */
package nodes

typealias LayoutLine = androidx.compose.ui.layout.AlignmentLine

interface TreeNode {
    fun isAttached(): Boolean
    val owner: NodeOwner?
}

interface NodeOwner {
    fun onMatrixChanged(node: TreeNode, values: FloatArray)
}

object NodeOwners {
    /** The node's owner; a detached node has none. */
    fun requireOwner(node: TreeNode): NodeOwner =
        node.owner ?: throw IllegalStateException("This node does not have an owner.")
}
