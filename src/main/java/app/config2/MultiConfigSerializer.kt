/*
 * Serializes three unrelated kinds of value through one KSerializer<Any>, choosing the kind from
 * the constructor's variant. The descriptor getter builds the matching class descriptor on each
 * access, using ConfigDescriptorBuilder's layouts for the two config kinds. The serialize method
 * writes elements at indices that match those layouts. Variant 0 maps free-form values onto
 * GeoCoordinates or a JsonElement tree. Deserialization reads nothing from the decoder and returns
 * a fresh default for the variant.
 */
package app.config2

import android.location.Location
import app.support.AppHelpers
import arrays.ArrayChecks
import config.DefaultOptOutActivities
import config.InAppConfig
import config.ScreenNameTrackingConfig
import config.TrackingOptOutConfig
import geo.GeoCoordinates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Variant 0 writes arbitrary values as JSON, variant 1 handles [InAppConfig]
 * and any other variant handles [TrackingOptOutConfig].
 */
class MultiConfigSerializer(
    val variant: Int,
) : KSerializer<Any> {
    override val descriptor: SerialDescriptor
        get() = when (variant) {
            0 -> buildClassSerialDescriptor("JSONObject") {}
            1 -> buildClassSerialDescriptor("InAppConfig", builderAction = ConfigDescriptorBuilder.inAppConfig)
            else -> buildClassSerialDescriptor(
                "TrackingOptOutConfig",
                builderAction = ConfigDescriptorBuilder.trackingOptOutConfig
            )
        }

    override fun serialize(encoder: Encoder, value: Any) {
        when (variant) {
            // A Location is reduced to its latitude and longitude, and none of its other fields
            // are written.
            0 -> when (value) {
                is GeoCoordinates -> encoder.encodeSerializableValue(GeoCoordinates.serializer(), value)
                is Location -> encoder.encodeSerializableValue(
                    GeoCoordinates.serializer(),
                    GeoCoordinates(value.latitude, value.longitude)
                )
                else -> encoder.encodeSerializableValue(
                    JsonElement.serializer(),
                    when {
                        // Arrays are checked first so that they become JSON arrays rather than
                        // falling through to toString; JSONArray(value) builds a JSONArray from
                        // the array's elements before the conversion.
                        ArrayChecks.isArray(value) -> AppHelpers.jsonArrayToKotlin(JSONArray(value))
                        value is Number -> JsonPrimitive(value)
                        value is String -> JsonPrimitive(value)
                        value is Boolean -> JsonPrimitive(value)
                        // Dates become epoch milliseconds, so a Date holding 1500 ms after the
                        // epoch is written as the number 1500.
                        value is Date -> JsonPrimitive(value.time)
                        value is JSONArray -> AppHelpers.jsonArrayToKotlin(value)
                        value is JSONObject -> AppHelpers.jsonObjectToKotlin(value)
                        else -> JsonPrimitive(value.toString())
                    }
                )
            }
            1 -> {
                val config = value as InAppConfig
                val structure = descriptor
                val composite = encoder.beginStructure(structure)
                // Element 0 is optOutActivities, written as the name of each entry, and a null
                // list is written as an empty list; the indices must match
                // ConfigDescriptorBuilder.inAppConfig.
                composite.encodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(String.serializer()),
                    config.optOutActivities?.map { it.name } ?: emptyList()
                )
                // Element 1 is isShowInAppInNewActivityEnabled, written as whatever the config
                // holds.
                composite.encodeBooleanElement(descriptor, 1, config.isShowInAppInNewActivityEnabled)
                composite.endStructure(structure)
            }
            else -> {
                val config = value as TrackingOptOutConfig
                val structure = descriptor
                val composite = encoder.beginStructure(structure)
                // Carrier tracking is always reported as enabled.
                composite.encodeBooleanElement(descriptor, 0, true)
                composite.encodeBooleanElement(descriptor, 1, config.isDeviceAttributeTrackingEnabled)
                // Element 2 follows the same null-to-empty rule as the InAppConfig branch.
                composite.encodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(String.serializer()),
                    config.optOutActivities?.map { it.name } ?: emptyList()
                )
                composite.encodeSerializableElement(
                    descriptor,
                    3,
                    ScreenNameTrackingConfig.serializer(),
                    config.screenNameTrackingConfig
                )
                composite.endStructure(structure)
            }
        }
    }

    /**
     * Variant 0 yields a plain Any, variant 1 an InAppConfig built from DefaultOptOutActivities,
     * and any other variant TrackingOptOutConfig.defaultConfig().
     */
    override fun deserialize(decoder: Decoder): Any {
        return when (variant) {
            0 -> Any()
            1 -> InAppConfig(DefaultOptOutActivities)
            else -> TrackingOptOutConfig.defaultConfig()
        }
    }
}
