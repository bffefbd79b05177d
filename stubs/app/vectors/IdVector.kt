/* Stand-in (Usercentrics SDK, IAB TCF): a set of ids (purposes or vendors) as a bit vector. */
package app.vectors

class IdVector {
    private val ids = sortedSetOf<Int>()

    /** The highest id set, 0 when none. */
    val maxId: Int
        get() = if (ids.isEmpty()) 0 else ids.last()

    fun has(id: Int): Boolean = id in ids

    /** Sets the given ids (others stay as they are). */
    fun set(values: List<Int>) {
        ids.addAll(values)
    }

    /** Replaces the set with the given ids. */
    fun setAll(values: List<Int>) {
        ids.clear()
        ids.addAll(values)
    }

    fun unset(id: Int) {
        ids.remove(id)
    }
}
