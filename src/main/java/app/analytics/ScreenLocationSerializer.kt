/*
 * Converts ScreenLocation to and from any kotlinx.serialization format, in the shape of a
 * plugin-generated serializer. The descriptor fixes four element indices: 0 is the required
 * screen, and 1 to 3 are the optional id strings. The same indices are used by childSerializers(),
 * by deserialize, by serialize and by ScreenLocation.childSerializers. deserialize reads elements
 * in whatever order the decoder gives them, marks each one in a bit mask, and fails if screen
 * never arrived. serialize always writes screen, but writes each id only when it is non-null or
 * when the format asks for default values.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.analytics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializes [ScreenLocation] as its screen plus the non-null optional fields.  */
object ScreenLocationSerializer : GeneratedSerializer<ScreenLocation> {
    /**
     * The element count passed here must equal the number of addElement calls below, because each
     * element is looked up by its position.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dorravex.analytics.sdk.model.analytics.ScreenLocation", this, 4 /* number of fields */
    )

    init {
        with(descriptor) {
            // The order of these calls sets the indices 0 to 3. The second argument marks an
            // element as optional, so input may leave out any id but not screen.
            addElement("screen", false)
            addElement("productId", true)
            addElement("collectionId", true)
            addElement("orderId", true)
        }
    }

    /**
     * Slot 0 reuses the TrackingSource serializer from ScreenLocation.childSerializers. The !!
     * holds because that entry is set to a non-null value there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ScreenLocation.childSerializers[0]!!,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ScreenLocation {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ScreenLocation.childSerializers
        // Bit mask of the elements that were read
        var seen = 0
        // screen stays null only if element 0 never appears in the input. The check after the loop
        // catches that case before the !! in the constructor call.
        var screen: TrackingSource? = null
        var productId: String? = null
        var collectionId: String? = null
        var orderId: String? = null
        var continueLoop = true
        while (continueLoop) {
            // The decoder returns the index of the next element it finds, in any order, or
            // DECODE_DONE when the structure ends. Any index outside 0 to 3 is rejected.
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    // The value read so far is passed in, so a format that repeats an element can
                    // merge it with the earlier one.
                    screen = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<TrackingSource>,
                        screen
                    )
                    // Each element sets its own bit: screen 1, productId 2, collectionId 4,
                    // orderId 8. For example, input holding screen and orderId ends with seen = 9.
                    seen = seen or 1
                }

                1 -> {
                    productId = composite.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer(),
                        productId
                    )
                    seen = seen or 2
                }

                2 -> {
                    collectionId = composite.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(),
                        collectionId
                    )
                    seen = seen or 4
                }

                3 -> {
                    orderId = composite.decodeNullableSerializableElement(
                        descriptor, 3, String.serializer(),
                        orderId
                    )
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Only bit 1 is required. Input with only productId and collectionId gives seen = 6, and 6
        // and 1 = 0, so the missing-field exception is thrown for screen.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Ids that were absent from the input keep their null starting value, which matches the
        // constructor defaults.
        return ScreenLocation(
            screen!!, productId, collectionId,
            orderId
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ScreenLocation) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ScreenLocation.childSerializers
        composite.encodeSerializableElement(
            descriptor,
            0,
            serializers[0] as KSerializer<TrackingSource>,
            value.screen
        )
        // A null id is left out unless the format asks for defaults to be encoded.
        // ScreenLocation(HOME) therefore encodes screen alone.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.productId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 1, String.serializer(),
                value.productId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.collectionId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2, String.serializer(),
                value.collectionId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.orderId != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 3, String.serializer(),
                value.orderId
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * ScreenLocation has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
