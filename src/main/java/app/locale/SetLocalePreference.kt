/*
 * Returns a copy of the given preferences whose detected clone store field holds the constructor's
 * value wrapped in a StringValue.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocalePreference(
    private val value: String
) {
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .setDetectedCloneStoreFor(
                StringValue.newBuilder().setValue(value).build()
            )
            .build()
}
