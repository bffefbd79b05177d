/*
 * An item whose info carries its content (app.predicates.ItemPredicate filters items by that
 * content's type). Written from that caller; the original types are not in the tree.
 */
package items

interface Item {
    fun info(): ItemInfo
}

interface ItemInfo {
    fun content(): Any?
}
