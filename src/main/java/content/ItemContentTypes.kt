/*
 * The content kinds app.predicates.ItemPredicate tells apart: a video, and a wrapper around other
 * content. Written from that caller; the original types are not in the tree.
 */
package content

interface Content

interface Video : Content

interface Wrapper : Content {
    fun wrapped(): Content?
}
