/*
 * Serializes an enum as its SerialName string and decodes any unrecognized string to a given
 * default instead of throwing. Subclasses pass the constant array and the default; both lookup
 * maps are built once at construction by reading each constant's annotation through reflection.
 */
package com.dorravex.model.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {
    /**
     * Named after the first constant's class, so an empty values array throws during construction.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            values.first()::class.simpleName!!,
            PrimitiveKind.STRING,
        )

    private val lookup = values.associateWith(::getSerialName)
    /**
     * If two constants share a serial name, the later one wins.
     */
    private val revLookup = values.associateBy { getSerialName(it) }

    // Unknown values fall back to the default instead of failing
    override fun deserialize(decoder: Decoder): T = revLookup[decoder.decodeString()] ?: defaultValue

    override fun serialize(
        encoder: Encoder,
        value: T,
    ) = encoder.encodeString(
        lookup.getValue(value),
    )

    /**
     * Uses the constant's own name when it has no SerialName annotation.
     */
    private fun getSerialName(value: T): String =
        value.javaClass
            .getField(value.name)
            .getAnnotation(SerialName::class.java)
            ?.value ?: value.name
}
