/*
 * Stand-in (Guava collection helpers, as the decompiled helpers name them).
 */
package collect

object CollectionChecks {
    /** Returns [value], or throws IllegalArgumentException naming [name] when it is negative. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }

    /** A list view of [list] with [function] applied to each element. */
    @JvmStatic
    fun <A, B> transform(list: List<A>, function: (A) -> B): List<B> = list.map(function)
}
