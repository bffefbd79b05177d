/*
 * Stand-in (Retrofit converter, as the decompiled helpers name it): turns a value into a request body.
 */
package conversion

interface RequestConverter {
    /** The request body for [element]. */
    fun encodeRequest(element: Any?): Any?
}
