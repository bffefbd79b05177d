/* jsoup's node and output settings under the names the decompiled serializer uses. */
package markup

typealias DomNode = org.jsoup.nodes.Node

typealias WriteSettings = org.jsoup.nodes.Document.OutputSettings
