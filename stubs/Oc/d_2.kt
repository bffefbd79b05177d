/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): a callback of
 * the first consent layer; invoking it runs the block it was made with.
 */
package Oc

class d_2(private val block: (Any?) -> Unit) {
    operator fun invoke(value: Any?) {
        block(value)
    }
}
