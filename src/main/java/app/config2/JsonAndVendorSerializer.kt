/*
 * Converts between org.json objects or vendor ids and kotlinx.serialization, choosing the
 * behaviour from the constructor's variant. Variant 0 writes a JSONObject as a JsonElement tree
 * and reads one back by parsing a decoded string. Other variants write an Int or a List of Ints
 * and read either shape back.
 */
package app.config2

import app.support.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

/**
 * Variant 0 handles [JSONObject]; the other variant handles vendors given
 * either as a single int or as a list of ints.
 */
class JsonAndVendorSerializer(
    val variant: Int,
) : KSerializer<Any> {
    override val descriptor: SerialDescriptor = when (variant) {
        // Only variant 1 gets the Int descriptor; every other variant, including 0, reports the
        // empty "JSONObject" class descriptor.
        1 -> Int.serializer().descriptor
        else -> buildClassSerialDescriptor("JSONObject") {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        when (variant) {
            0 -> encoder.encodeSerializableValue(
                JsonElement.serializer(),
                AppHelpers.jsonObjectToKotlin(value as JSONObject)
            )
            else -> when (value) {
                is Int -> encoder.encodeSerializableValue(Int.serializer(), value)
                is List<*> -> encoder.encodeSerializableValue(ListSerializer(Int.serializer()), value as List<Int>)
                else -> throw IllegalStateException("Unexpected vendors array serialization")
            }
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        return when (variant) {
            0 -> JSONObject(decoder.decodeString())
            // A single int is tried first, a list of ints otherwise.
            else -> runCatching { decoder.decodeInt() }.getOrElse {
                // This is reached only when decodeInt throws, so input [1, 2] gives the list [1,
                // 2], while input 7 gives 7 without reaching here.
                decoder.decodeSerializableValue(ListSerializer(Int.serializer()))
            }
        }
    }
}
