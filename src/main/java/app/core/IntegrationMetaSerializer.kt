/*
 * Converts LocaleUiStateDefaults to and from a structure of two strings, type and version, under a
 * fixed serial name. Decoding takes fields in whatever order the decoder reports them and builds
 * the value only if both are present. Encoding writes the fields in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object IntegrationMetaSerializer : GeneratedSerializer<LocaleUiStateDefaults> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.IntegrationMeta", this, 2).apply {
        addElement("type", false)
        addElement("version", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): LocaleUiStateDefaults {
    val structDecoder = decoder.beginStructure(descriptor)
    var _type: String? = null
    var _version: String? = null
    // Loops until DECODE_DONE because a format may deliver elements in any order; an index other
    // than 0 or 1 raises UnknownFieldException.
    loop@while (true) {
      when (val _index = structDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> _type = structDecoder.decodeStringElement(descriptor, 0)
        1 -> _version = structDecoder.decodeStringElement(descriptor, 1)
        else -> throw UnknownFieldException(_index)
      }
    }
    structDecoder.endStructure(descriptor)
    // A field missing from the input leaves its local null, so this throws MissingFieldException
    // naming that field; for example, input with only type fails on version.
    return LocaleUiStateDefaults(_type ?: throw MissingFieldException("type", descriptor.serialName), _version ?:
        throw MissingFieldException("version", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: LocaleUiStateDefaults) {
    val structEncoder = encoder.beginStructure(descriptor)
    // Indices 0 and 1 must match the order in which the elements were added to the descriptor.
    structEncoder.encodeStringElement(descriptor, 0, value.type)
    structEncoder.encodeStringElement(descriptor, 1, value.version)
    structEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
