/*
 * Stand-in (Compose text selection internals): the selected range of one selectable text.
 */
package textlayout

interface SelectionInfo {
    val startOffset: Int
    val endOffset: Int
}
