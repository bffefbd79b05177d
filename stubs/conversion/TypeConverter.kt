/* The object-constructor role (Gson ObjectConstructor.construct) CoreHandler implements: createMap makes an empty map. */
package conversion

interface TypeConverter {
    fun createMap(): Any
}
