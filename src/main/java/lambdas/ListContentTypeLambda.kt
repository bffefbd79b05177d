/*
 * The content type of a lazy row built from a list (items(list) { .. } with the default content type):
 * the default's answer for the row's entry, no type, so every row is of one kind. kind is the tag of
 * the list body that built it.
 */
package lambdas

class ListContentTypeLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    /** The same content type, built with the tag first (the decompiled itemsIndexed bodies' order). */
    constructor(kind: Int, items: List<*>) : this(items, kind)

    /** The content type of row [index]: the default content type { null } of its entry. */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
