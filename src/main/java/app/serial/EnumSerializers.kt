/*
 * Bridge for the decompiled supplier app.config.lookup.ThemeToCustomFieldLookup: its
 * createEnumSerializer(name, values, names, entryAnnotations) is kotlinx.serialization's
 * createMarkedEnumSerializer (internal to the library, reached
 * through the suppression below), the enum serializer the serialization plugin builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

object EnumSerializers {
    @JvmStatic
    fun <T : Enum<T>> createEnumSerializer(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        annotations: Array<Array<Annotation>?>
    ): KSerializer<T> = createMarkedEnumSerializer(serialName, values, names, annotations)
}
