/* Bridge (kotlinx.serialization): a value encoded to JSON text with the default Json (`Json.encodeToString(serializer, value)`). */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonEncoder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun encode(serializer: SerializationStrategy<*>, value: Any?): String =
        Json.encodeToString(serializer as SerializationStrategy<Any?>, value)
}
