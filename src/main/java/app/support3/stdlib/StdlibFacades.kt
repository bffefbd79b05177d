/*
 * Bridge (Kotlin stdlib): AppHelpers.normalizeScope calls the R8 names of the stdlib's StringsKt /
 * CollectionsKt facade classes, which Kotlin source cannot name; these objects stand under those
 * names and call the public stdlib functions.
 */
package app.support3.stdlib

object StringsKt {
    /** split$default(text, delimiters, ignoreCase, limit, mask): the mask here defaults ignoreCase and limit. */
    @JvmStatic
    fun X(text: CharSequence, delimiters: Array<String>, ignoreCase: Int, mask: Int): List<String> =
        text.split(*delimiters)

    /** indexOf$default(text, string, startIndex, ignoreCase, mask): mask 4 leaves ignoreCase to its default (false). */
    @JvmStatic
    fun K(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)

    /** trim(CharSequence) */
    @JvmStatic
    fun i0(text: CharSequence): CharSequence = text.trim()

    /** isBlank(CharSequence) */
    @JvmStatic
    fun L(text: CharSequence): Boolean = text.isBlank()
}

object CollectionsKt {
    /** plus(collection, element): the list with the element added at its end. */
    @JvmStatic
    fun j0(element: Any?, collection: Collection<*>): List<Any?> = collection + element

    /** joinToString$default(iterable, separator, prefix, postfix, transform, mask): only separator given. */
    @JvmStatic
    fun X(iterable: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        iterable.joinToString(separator)

    /** getOrNull(list, index): the element at index, or null outside the list. */
    @JvmStatic
    fun U(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** take(iterable, n): the first n elements (app.productcell3's corner tags). */
    @JvmStatic
    fun <T> v0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
}
