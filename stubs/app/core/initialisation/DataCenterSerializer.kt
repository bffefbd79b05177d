/*
 * Stand-in (MoEngage SDK): serializes a DataCenter as its name.
 */
package app.core.initialisation

import app.datacenter.DataCenter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a DataCenter as its enum name; decoding an unknown name throws IllegalArgumentException.
 */
object DataCenterSerializer : KSerializer<DataCenter> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DataCenter", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DataCenter) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): DataCenter = DataCenter.valueOf(decoder.decodeString())
}
