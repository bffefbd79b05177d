/*
 * jsoup's node visitor with named steps: appendText when a node is entered (head), appendSpace when
 * it is left (tail), the two steps of Element.text()'s accumulator.
 */
package nodetraversal

import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

interface NodeWalker : NodeVisitor {
    fun appendText(node: Node, depth: Int)

    fun appendSpace(node: Node, depth: Int)

    override fun head(node: Node, depth: Int) = appendText(node, depth)

    override fun tail(node: Node, depth: Int) = appendSpace(node, depth)
}
