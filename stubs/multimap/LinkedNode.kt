/*
 * Stand-in (a library's private linked multimap entry, Glide's GroupedLinkedMap.LinkedEntry form):
 * a key, its values, and the links of a circular chain; a new node links to itself, so a node
 * built with a null key serves as the chain's sentinel head.
 */
package multimap

class LinkedNode(@JvmField val key: Any?) {
    @JvmField
    var values: MutableList<Any?>? = null

    @JvmField
    var next: LinkedNode = this

    @JvmField
    var previous: LinkedNode = this
}
