/*
 * Stand-in (Retrofit converter shape): turns a response body into a value. Retrofit's own
 * Converter.convert takes the typed body, which the decompiled converters override as Any.
 */
package converters

interface BodyConverter {
    fun convert(value: Any): Any?
}
