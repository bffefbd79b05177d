/*
 * Reads and writes the LocalePreferences proto for the data store behind LocaleDataStore; an
 * empty or new file reads as the default (all fields unset).
 */
package app.locale

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.dorravex.core.datastore.LocalePreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object LocalePreferencesSerializer : Serializer<LocalePreferences> {

    override val defaultValue: LocalePreferences = LocalePreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LocalePreferences =
        try {
            LocalePreferences.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read the locale preferences.", e)
        }

    override suspend fun writeTo(t: LocalePreferences, output: OutputStream) = t.writeTo(output)
}
