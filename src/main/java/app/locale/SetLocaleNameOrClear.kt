package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

/**
 * Returns a copy of the given preferences with both detected country fields set from one value, or
 * with both cleared when that value is null.
 */
class SetLocaleNameOrClear(
    private val value: String?
) {
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                // The two fields are always written in the same branch, so afterwards they either
                // hold the same string or are both unset.
                if (value != null) {
                    setDetectedCountryFor(
                        StringValue.newBuilder().setValue(this@SetLocaleNameOrClear.value!!).build()
                    )
                    setDetectedCountryV2For(
                        StringValue.newBuilder().setValue(this@SetLocaleNameOrClear.value!!).build()
                    )
                } else {
                    clearDetectedCountryFor()
                    clearDetectedCountryV2For()
                }
            }
            .build()
}
