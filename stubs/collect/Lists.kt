/*
 * Stand-in (Guava list helpers, as the decompiled helpers name them).
 */
package collect

object Lists {
    /** A fixed-size list view of [array]. */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()

    /** An unchangeable copy of [items]. */
    @JvmStatic
    fun <T> copyOf(items: Collection<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(items))
}
