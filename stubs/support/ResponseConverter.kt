/*
 * Stand-in (Retrofit's converter, in the Channel.io SDK's bundled copy, as the decompiled helpers
 * name it): turns a response body into a value.
 */
package support

interface ResponseConverter {
    fun convert(value: Any?): Any?
}
