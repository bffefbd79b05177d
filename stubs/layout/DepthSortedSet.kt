/*
 * Stand-in (Compose UI's layout-node bookkeeping, which Compose keeps internal, as the decompiled
 * helpers name it): a node of a layout tree at its depth, and the set of nodes waiting for
 * measure or layout, ordered so that nodes nearer the root come first. [marker] and [kind] are
 * kept as the decompiled callers pass them.
 */
package layout

import java.util.TreeSet

/** A node of a layout tree, [depth] levels below the root. */
class LayoutNode(val depth: Int)

/** Nodes ordered by depth, nodes at the same depth by identity. */
class NodeSortedSet : TreeSet<LayoutNode>(
    compareBy<LayoutNode> { it.depth }.thenBy { System.identityHashCode(it) },
)

class DepthSortedSet(private val marker: Byte, private val kind: Int) {
    /** The nodes held, nearest the root first. */
    val set = NodeSortedSet()

    /** Adds [node] unless it is held already. */
    fun add(node: LayoutNode) {
        set.add(node)
    }
}
