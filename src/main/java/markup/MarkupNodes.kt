/* jsoup's nodes under the names the decompiled text accumulator uses. */
package markup

typealias MarkupNode = org.jsoup.nodes.Node
typealias MarkupElement = org.jsoup.nodes.Element
typealias TextSegment = org.jsoup.nodes.TextNode
typealias CDataSegment = org.jsoup.nodes.CDataNode
