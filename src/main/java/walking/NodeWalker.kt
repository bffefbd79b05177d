/* jsoup's node visitor (head on entering a node, tail on leaving it). */
package walking

typealias NodeWalker = org.jsoup.select.NodeVisitor
