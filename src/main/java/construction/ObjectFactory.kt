/*
 * Creates new instances of one type for the JSON reader (Gson's object constructors as the
 * decompiled code implements them).
 */
package construction

fun interface ObjectFactory {
    fun create(): Any?
}
