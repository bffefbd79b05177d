/*
 * Stand-in (Guava's immutable list builder, as the decompiled helpers name it).
 */
package collect

class ListBuilder(expectedSize: Int) {
    private val items = ArrayList<Any?>(expectedSize)

    /** Adds [item] and returns this builder. */
    fun append(item: Any?): ListBuilder {
        items.add(item)
        return this
    }

    /** The items added so far, as a list that cannot change. */
    fun build(): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(items))
}
