/*
 * Stand-in (MoEngage SDK): the kotlinx.serialization serializer of DebuggerLogConfig, whose
 * generated form the tree does not hold: logLevel, isLoggingEnabled and expiryTime, all required.
 */
package app.debug

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DebuggerLogConfigSerializer : KSerializer<DebuggerLogConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.moengage.core.internal.model.DebuggerLogConfig") {
        element<Int>("logLevel")
        element<Boolean>("isLoggingEnabled")
        element<Long>("expiryTime")
    }

    override fun serialize(encoder: Encoder, value: DebuggerLogConfig) {
        val out = encoder.beginStructure(descriptor)
        out.encodeIntElement(descriptor, 0, value.logLevel)
        out.encodeBooleanElement(descriptor, 1, value.isLoggingEnabled)
        out.encodeLongElement(descriptor, 2, value.expiryTime)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DebuggerLogConfig {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var logLevel = 0
        var isLoggingEnabled = false
        var expiryTime = 0L
        while (true) {
            // An element index other than 0, 1, 2 or DECODE_DONE raises a plain
            // SerializationException here, where the plugin-generated serializer throws its
            // subclass UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { logLevel = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                1 -> { isLoggingEnabled = input.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                2 -> { expiryTime = input.decodeLongElement(descriptor, 2); seen = seen or 4 }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(descriptor)
        return DebuggerLogConfig(seen, logLevel, expiryTime, isLoggingEnabled)
    }
}
