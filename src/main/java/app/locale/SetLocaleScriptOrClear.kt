/*
 * Returns a copy of the given preferences with the selected language set to the constructor's
 * value, or cleared when that value is null.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocaleScriptOrClear(
    private val value: String?
) {
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                // Other fields are copied unchanged by toBuilder, so only this one field differs.
                if (value != null) {
                    setSelectedLanguageFor(
                        StringValue.newBuilder().setValue(this@SetLocaleScriptOrClear.value!!).build()
                    )
                } else {
                    clearSelectedLanguageFor()
                }
            }
            .build()
}
