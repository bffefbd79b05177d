/*
 * Stand-in (Guava's joiner, as the decompiled helpers name it): joins items with a separator.
 * [kind] is kept as the decompiled callers pass it.
 */
package joining

class TextJoiner(private val separator: String, private val kind: Int) {
    /** Appends the items of [parts] to [builder], separated, and returns the builder. */
    fun <A : Appendable> appendTo(builder: A, parts: Iterator<*>): A {
        com.google.common.base.Joiner.on(separator).appendTo(builder, parts)
        return builder
    }
}
